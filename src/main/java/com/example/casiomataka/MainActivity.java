package com.example.casiomataka;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The launcher entry: opens the table with the "avatar" extra that Table2Activity reads, and finishes.
 */
public class MainActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(this, Table2Activity.class).putExtra("avatar", R.drawable.ic_avatar));
		finish();
	}
}
