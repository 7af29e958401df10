/*
 * Handles a tap on one language row. If the row is not already the selected one, it clears the old
 * entry's flag, sets the tapped entry's flag and refreshes the list. It then gives the chosen
 * entry to the LanguageActivity behind the adapter's listener and enables that activity's done
 * button. An instance is created on each bind and keeps that row's position, holder and entry.
 */
package app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.res.ResourcesCompat;
import app.listeners.LanguageAdListener;

import com.example.musicedgelightproject.Models.EdgeSettingsParcel;
import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.activities.settings.LanguageActivity;

import java.util.ArrayList;

public final class LanguageItemClickListener implements View.OnClickListener {
    public final MultiTypeListAdapter adapter;
    public final int position;
    public final LanguageViewHolder holder;
    public final EdgeSettingsParcel model;

    public LanguageItemClickListener(MultiTypeListAdapter multiTypeListAdapter, int i, LanguageViewHolder languageViewHolder, EdgeSettingsParcel edgeSettingsParcel) {
        this.adapter = multiTypeListAdapter;
        this.position = i;
        this.holder = languageViewHolder;
        this.model = edgeSettingsParcel;
    }

    @Override
    public final void onClick(View view) {
        int selectedIndex = this.adapter.selectedIndex;
        int position = this.position;
        // Tapping the row that is already selected does nothing.
        if (selectedIndex != position) {
            ((View) this.holder.binding.state).setVisibility(View.GONE);
            Resources resources = ((Context) this.adapter.context).getResources();
            ((ConstraintLayout) this.holder.binding.client).setBackground(ResourcesCompat.getDrawable(resources, R.drawable.bg_item_wallpaper, null));
            ((EdgeSettingsParcel) ((ArrayList) this.adapter.items).get(this.adapter.selectedIndex)).enabledFlag = false;
            this.model.enabledFlag = true;
            this.adapter.notifyDataSetChanged();
            // The listener is cast to LanguageActivity, so this click path only works when that
            // activity created the adapter.
            LanguageActivity languageActivity = (LanguageActivity) (LanguageAdListener) this.adapter.listener;
            languageActivity.selectedLanguage = this.model;
            languageActivity.getBinding().doneButton.setClickable(true);
            languageActivity.getBinding().doneButton.setEnabled(true);
            languageActivity.getBinding().doneButton.setAlpha(1f);

            // Kept last, so the next tap compares against the row chosen now.
            this.adapter.selectedIndex = position;
        }
    }
}
