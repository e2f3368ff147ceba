/*
 * Writes a quiz-mode checkbox click into the detail fragment's shared pack. The clicked view's id
 * picks the setter, which gets 1 if the box is checked and 0 if not. updateToggles runs before the
 * save, so the last checked box is locked right away.
 */
package com.gallatec.flashcardlib.fragment;

import android.view.View;
import android.widget.CheckBox;

import com.gallatec.flashcardlib.IdResources;

/**
* Class for listening to the toggle checkboxes on the card pack
* details page.
*/
class ToggleClickListener implements View.OnClickListener {
	
	final CardPackDetailFragment fragment;
	
	ToggleClickListener(final CardPackDetailFragment fragment) {
		this.fragment = fragment;
	}
	
	public void onClick(final View view) {
		final CheckBox toggle = (CheckBox)view;
		final int id = view.getId();
		final int check = toggle.isChecked() ? 1 : 0;
		
		if(id == IdResources.multiple_choice_toggle) {
			fragment.pack.setMultipleChoice(check);
		}
		else if(id == IdResources.exact_text_toggle) {
			fragment.pack.setExactText(check);
		}
		else if(id == IdResources.honor_system_toggle) {
			fragment.pack.setHonorSystem(check);
		}
		
		fragment.updateToggles();
		fragment.pack.save(fragment.getActivity());
	}
}
