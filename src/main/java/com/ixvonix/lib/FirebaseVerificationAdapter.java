/*
 * RecyclerView adapter that shows configuration keys as a table: position 0 is a header row, and
 * each later position shows one key from the keys list. For a key row it reads a forced override
 * from the misc_prefs shared preferences, resolves the remote client's value for the key, and
 * takes the default from valuesByKey. It then binds key, source, value and default to the row
 * holder. A forced override wins and is shown with source -1; otherwise the client's source number
 * and the resolved server value are shown. keys and valuesByKey start empty in the constructor.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.FirebaseVerificationActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class FirebaseVerificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FirebaseVerificationActivity activity;
    /**
     * Defaults shown in the last column. A key absent here shows as the text null through
     * String.valueOf.
     */
    public final LinkedHashMap valuesByKey;
    /**
     * Sets the row order: row n shows the key at index n - 1.
     */
    public final ArrayList keys;

    public FirebaseVerificationAdapter(FirebaseVerificationActivity activity) {
        this.activity = activity;
        this.valuesByKey = new LinkedHashMap();
        this.keys = new ArrayList();
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty key list still shows one row.
        return this.keys.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is type 0, the header; the same type picks the layout in
        // onCreateViewHolder.
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Checks.checkNotNullParameter(viewHolder, "viewHolder");
        // Header cells are filled when the holder is created, so binding skips them.
        if (this.getItemViewType(position) == 1) {
            // A holder of any other class is ignored rather than cast.
            Object candidate = viewHolder instanceof SettingsViewHolder ? viewHolder : null;
            SettingsViewHolder holder = (SettingsViewHolder) candidate;
            if (holder != null) {
                String key = position == 0 ? null : (String) CollectionUtils.getOrNull(this.keys, position - 1);
                // When no key is found for the position, the row is bound with four nulls.
                if (key == null) {
                    holder.bind((String) null, (Integer) null, (String) null, (String) null);
                } else {
                    AppConfig companion = RemoteConfigManager.Companion.getContextHolder();
                    AppConfig.getManager(this.activity);
                    Context context = AppConfig.getContext(companion);
                    String prefKey = "prefFirebaseForceValue_".concat(key);
                    Checks.checkNotNullParameter(prefKey, "key");
                    // The preference name is the fixed prefix followed by the key, in the
                    // application's misc_prefs file opened in private mode (0).
                    SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("misc_prefs", 0);
                    Checks.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                    String forcedValue;
                    // Presence of the entry alone marks an override, so a stored empty string
                    // still forces an empty value.
                    if (prefs.contains(prefKey)) {
                        Context forcedContext = AppConfig.getContext(companion);
                        String forcedKey = "prefFirebaseForceValue_".concat(key);
                        Checks.checkNotNullParameter(forcedKey, "key");
                        SharedPreferences forcedPrefs = forcedContext.getApplicationContext().getSharedPreferences("misc_prefs", 0);
                        Checks.checkNotNullExpressionValue(forcedPrefs, "getSharedPreferences(...)");
                        forcedValue = forcedPrefs.getString(forcedKey, "");
                    } else {
                        forcedValue = null;
                    }

                    RemoteConfigManager manager = AppConfig.getManager(this.activity);
                    RemoteConfigClient client = manager.getRemoteConfigClient();
                    // Read the server value using the type of the local default as a hint.
                    Object serverValue;
                    resolve: {
                        // Only a client value whose frequency field equals 2 and whose key has a
                        // manager default is converted. A missing client, any other field value,
                        // or no default gives null.
                        if (client != null) {
                            AdShowFrequency settingResult = client.getValue(key);
                            int what = settingResult.frequency;
                            if (what == 2) {
                                Object giveup = manager.getDefaultValues().get(key);
                                if (giveup != null) {
                                    // A default of "on" or "off" tries the text form first; if
                                    // that throws, the boolean and number attempts follow.
                                    if (giveup.equals("on") || giveup.equals("off")) {
                                        try {
                                            serverValue = settingResult.getText();
                                            break resolve;
                                        } catch (IllegalArgumentException notText) {
                                        }
                                    }

                                    // A Boolean default tries a boolean parse; if it fails,
                                    // control falls through to the numeric attempts.
                                    if (giveup instanceof Boolean) {
                                        try {
                                            serverValue = settingResult.parseBoolean();
                                            break resolve;
                                        } catch (IllegalArgumentException notBoolean) {
                                        }
                                    }

                                    // Long, then double, then plain text, each tried only when the
                                    // one before throws. "42" gives 42L, " 1.5 " gives 1.5, "abc"
                                    // gives the text "abc", and a failing text read gives null.
                                    try {
                                        long longValue;
                                        if (what == 0) {
                                            longValue = 0L;
                                        } else {
                                            String what1 = settingResult.getText().trim();

                                            try {
                                                longValue = Long.valueOf(what1);
                                            } catch (NumberFormatException e) {
                                                throw new IllegalArgumentException("[Value: " + what1 + "] cannot be converted to a long.", e);
                                            }
                                        }

                                        serverValue = longValue;
                                    } catch (IllegalArgumentException notLong) {
                                        try {
                                            double doubleValue;
                                            if (what == 0) {
                                                doubleValue = 0.0D;
                                            } else {
                                                String text = settingResult.getText().trim();

                                                try {
                                                    doubleValue = Double.valueOf(text);
                                                } catch (NumberFormatException e) {
                                                    throw new IllegalArgumentException("[Value: " + text + "] cannot be converted to a double.", e);
                                                }
                                            }

                                            serverValue = doubleValue;
                                        } catch (IllegalArgumentException notDouble) {
                                            try {
                                                serverValue = settingResult.getText();
                                            } catch (IllegalArgumentException notString) {
                                                serverValue = null;
                                            }
                                        }
                                    }
                                } else {
                                    serverValue = null;
                                }
                            } else {
                                serverValue = null;
                            }
                        } else {
                            serverValue = null;
                        }
                    }

                    // This default comes from valuesByKey, separate from the manager's defaults
                    // used only as a type hint above.
                    Object defaultValue = this.valuesByKey.get(key);

                    RemoteConfigClient sourceClient = AppConfig.getManager(this.activity).getRemoteConfigClient();
                    // Source stays null when there is no client. The client is fetched again here,
                    // and its value supplies the source column.
                    Integer source = null;
                    if (sourceClient != null) {
                        AdShowFrequency dr = sourceClient.getValue(key);
                        source = dr.frequency;
                    }

                    // A forced value shows -1 as its source whatever the server holds.
                    if (forcedValue != null) {
                        holder.bind(key, -1, forcedValue.toString(), String.valueOf(defaultValue));
                    } else {
                        // String.valueOf turns a null server value or default into the text null.
                        holder.bind(key, source, String.valueOf(serverValue), String.valueOf(defaultValue));
                    }
                }
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");
        FirebaseVerificationActivity activity = this.activity;
        RecyclerView.ViewHolder holder;
        // Both view types inflate the same item layout. The header variant fills its four cells
        // with fixed titles, size 16 text and the header color here, once.
        if (viewType == 0) {
            View view = LayoutInflater.from(activity).inflate(LayoutIds.firebase_verification_item, parent, false);
            Checks.checkNotNullExpressionValue(view, "inflate(...)");
            holder = new FirebaseHeaderViewHolder(view);
            View keyView = view.findViewById(ViewIds2.tv_key);
            Checks.checkNotNullExpressionValue(keyView, "findViewById(...)");
            TextView keyText = (AppCompatTextView) keyView;
            View sourceView = view.findViewById(ViewIds2.tv_source);
            Checks.checkNotNullExpressionValue(sourceView, "findViewById(...)");
            TextView sourceText = (AppCompatTextView) sourceView;
            View serverValueView = view.findViewById(ViewIds2.tv_server_value);
            Checks.checkNotNullExpressionValue(serverValueView, "findViewById(...)");
            TextView serverValueText = (AppCompatTextView) serverValueView;
            View defaultValueView = view.findViewById(ViewIds2.tv_default_value);
            Checks.checkNotNullExpressionValue(defaultValueView, "findViewById(...)");
            TextView defaultValueText = (AppCompatTextView) defaultValueView;
            keyText.setTextSize(16.0F);
            sourceText.setTextSize(16.0F);
            serverValueText.setTextSize(16.0F);
            defaultValueText.setTextSize(16.0F);
            int textColor = FirebaseHeaderViewHolder.headerTextColor;
            keyText.setTextColor(textColor);
            sourceText.setTextColor(textColor);
            serverValueText.setTextColor(textColor);
            defaultValueText.setTextColor(textColor);
            keyText.setText("key");
            sourceText.setText("src");
            serverValueText.setText("server value");
            defaultValueText.setText("default value");
        } else {
            View view = LayoutInflater.from(activity).inflate(LayoutIds.firebase_verification_item, parent, false);
            Checks.checkNotNullExpressionValue(view, "inflate(...)");
            // Key rows get their text later, in onBindViewHolder.
            holder = new SettingsViewHolder(view);
        }

        return holder;
    }
}
