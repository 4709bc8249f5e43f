package com.example.casiomataka.customviews;

import android.view.View;
import android.widget.RadioButton;

/**
 * Keeps one of its radio buttons checked where they sit in different rows, which one RadioGroup
 * cannot do. On a click it unchecks all of them, the clicked one too, then checks the clicked one,
 * so the clicked button is the last whose checked state changes.
 */
public class GRadioGroup {

	public GRadioGroup(final RadioButton[] radioButtons) {
		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				for (RadioButton radioButton : radioButtons) {
					radioButton.setChecked(false);
				}
				((RadioButton) v).setChecked(true);
			}
		};
		for (RadioButton radioButton : radioButtons) {
			radioButton.setOnClickListener(listener);
		}
	}
}
