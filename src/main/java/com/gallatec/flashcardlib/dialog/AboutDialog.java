/*
 * Shows the app's about box in a wide dialog titled with the app name. The installed version is
 * filled into its body text, and the attribution line is hidden when its string resource is empty.
 * The OK button's listener dismisses the dialog.
 */
package com.gallatec.flashcardlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.gallatec.flashcardlib.IdResources;
import com.gallatec.flashcardlib.LayoutResources;
import com.gallatec.flashcardlib.StringResources;
import com.gallatec.flashcardlib.StyleResources;

public class AboutDialog extends Dialog {

	private Context context;
	
	// UI Items
	private Button okButton;
	private TextView aboutText;
	private TextView attributionText;
	
	public AboutDialog(Context context) {
		super(context, StyleResources.DarkDialog);
		this.context = context;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setTitle(context.getString(StringResources.app_name));
		
		setContentView(LayoutResources.about_dialog);
		
		// Make the dialog wide
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(params);
		
		// Stays "?" when the package lookup throws, so the text still reads sensibly.
		String version = "?";
		try {
			PackageManager manager = context.getPackageManager();
			PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
			version = info.versionName;
		} catch (NameNotFoundException e) { }
		
		aboutText = (TextView) findViewById(IdResources.about_text);
		// Replaces every ${VERSION} marker in the layout's text; when versionName is 1.2, each
		// marker becomes 1.2.
		aboutText.setText(aboutText.getText().toString().replace("${VERSION}", version));
		
		attributionText = (TextView) findViewById(IdResources.attribution_text);
		if (context.getString(StringResources.attribution).length() == 0) {
			// INVISIBLE rather than GONE, so the view still takes up its space in the layout.
			attributionText.setVisibility(View.INVISIBLE);
		}
		else {
			// Lets links inside the attribution text respond to taps.
			attributionText.setMovementMethod(LinkMovementMethod.getInstance());
		}
		
		okButton = (Button) findViewById(IdResources.ok);
		okButton.setOnClickListener(new AboutDismissListener(this));
		
	}

}
