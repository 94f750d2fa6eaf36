/*
 * Shows a one-button alert with a title and a message. A null status leaves the icon off, true
 * shows the success icon and false shows the other one.
 */
package com.example.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.WoRldApps.FlowersOfNature.R;

public class AlertDialogManager {

	@SuppressWarnings("deprecation")
	public void showAlertDialog(Context context, String title, String message, Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();

		alertDialog.setTitle(title);

		alertDialog.setMessage(message);
		if (status != null)
			alertDialog.setIcon((status) ? R.drawable.success : R.drawable.ic_stat_onesignal_default);

		// The listener is empty, so pressing the button only closes the dialog.
		alertDialog.setButton("Push On Refresh", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		alertDialog.show();
	}
}
