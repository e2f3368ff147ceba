/*
 * Shows one card pack's details and its three quiz-mode toggles, and hands the buttons to
 * listeners that open a quiz or the card list. onCreateView looks up the views, and
 * onActivityCreated loads the pack whose id came from newInstance's arguments and wires the
 * listeners. onResume then reloads the pack so its counts stay current. The pack field is shared
 * with ToggleClickListener, which changes and saves it, while updateToggles stops the user from
 * clearing the last checked mode.
 */
package com.gallatec.flashcardlib.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragment;
import com.gallatec.flashcardlib.IdResources;
import com.gallatec.flashcardlib.LayoutResources;
import com.gallatec.flashcardlib.cardpack.CardPack;

import java.util.ArrayList;
import java.util.List;

public class CardPackDetailFragment extends SherlockFragment {
	
	private final String tag = "CardPackDetail";
	
	private TextView cardCountView;
	private SeekBar memorizedBar;
	private TextView percentMemorizedView;
	
	private Button startQuizButton;
	private Button viewCardsButton;
	
	private CheckBox multipleChoiceToggle;
	private CheckBox exactTextToggle;
	private CheckBox honorSystemToggle;
	private List<CheckBox> toggles;
	
	private View.OnClickListener toggleClickListener;
	
	CardPack pack;
	
	public CardPackDetailFragment() { }
	
	/**
	 * The pack id goes into the fragment's arguments, and onActivityCreated reads it back under
	 * the same "_id" key.
	 */
	public static CardPackDetailFragment newInstance(long _id) {
		CardPackDetailFragment c = new CardPackDetailFragment();
		
		final Bundle args = new Bundle();
		args.putLong("_id", _id);
		c.setArguments(args);
		
		return c;
	}
	
	private void updateViews() {
		cardCountView.setText(String.valueOf(pack.getCardCount()));
		// The memorized amount is text, so it must parse as a whole number for the seek bar. The
		// same text, with a percent sign, goes to the label.
		memorizedBar.setProgress(Integer.parseInt(pack.getMemorizedAmount()));
		percentMemorizedView.setText(
				pack.getMemorizedAmount() + "%");
	}
	
	/**
	* Somewhat wonky method to ensure that at least one toggle
	* is on at all times.
	*/
	final void updateToggles() {
		// Every box is enabled again first, then the number of checked boxes decides whether the
		// last checked one is locked. Example: with only multiple choice checked, countOff is 2
		// and countOn is 1, so that box is disabled and can't be unchecked. With two or three
		// checked, all stay enabled, and if none are checked nothing is disabled.
		int countOff = 0;
		CheckBox lastOn = null;
		
		for(final CheckBox box : toggles) {
			box.setEnabled(true);
			
			if(!box.isChecked()) {
				countOff++;
				continue;
			}
			
			lastOn = box;
		}
		
		final int countOn = toggles.size() - countOff;
		
		if(countOn == 1 && lastOn != null) {
			lastOn.setEnabled(false);
		}
	}
	
	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final Bundle args = getArguments();
		final long packId = args.getLong("_id");
		
		pack = CardPack.findById(getActivity(), packId);
		
		updateViews();
		
		multipleChoiceToggle.setChecked(pack.isMultipleChoice());
		exactTextToggle.setChecked(pack.isExactText());
		honorSystemToggle.setChecked(pack.isHonorSystem());
		
		// The list must exist before updateToggles runs here and before any toggle click, since
		// both loop over it.
		toggles = new ArrayList<CheckBox>();
		toggles.add(multipleChoiceToggle);
		toggles.add(exactTextToggle);
		toggles.add(honorSystemToggle);
		
		updateToggles();
		toggleClickListener = new ToggleClickListener(this);
		
		startQuizButton.setOnClickListener(new StartQuizListener(this, packId));
		viewCardsButton.setOnClickListener(new ViewCardsListener(this, packId));
		
		multipleChoiceToggle.setOnClickListener(toggleClickListener);
		exactTextToggle.setOnClickListener(toggleClickListener);
		honorSystemToggle.setOnClickListener(toggleClickListener);
	}
	
	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		final View v = inflater.inflate(LayoutResources.card_pack_detail, container, false);
		
        cardCountView = (TextView)v.findViewById(IdResources.card_count);
        memorizedBar = (SeekBar)v.findViewById(IdResources.percent_memorized_bar);
        percentMemorizedView = (TextView)v.findViewById(IdResources.percent_memorized);
        startQuizButton = (Button)v.findViewById(IdResources.start_quiz);
        viewCardsButton = (Button)v.findViewById(IdResources.view_cards);
        
        multipleChoiceToggle = (CheckBox)v.findViewById(IdResources.multiple_choice_toggle);
		exactTextToggle = (CheckBox)v.findViewById(IdResources.exact_text_toggle);
		honorSystemToggle = (CheckBox)v.findViewById(IdResources.honor_system_toggle);
		
		// The seek bar only displays the memorized amount, so it is disabled and the user can't
		// drag it.
		memorizedBar.setEnabled(false);
		
		return v;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Reloads the pack and refreshes the counts on resume, so changes made while another
		// activity was in front show up.
		pack = CardPack.findById(getActivity(), pack.getRowId());
		updateViews();
	}
}
