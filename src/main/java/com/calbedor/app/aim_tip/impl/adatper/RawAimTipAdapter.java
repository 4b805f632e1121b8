/*
 * The JSON is read once, on the first setPermissions, and kept in allTips. Each later call filters
 * that list, in file order, into shown, and the RecyclerView methods read only shown. A
 * description appears once even when several asked permissions name it. If reading or parsing
 * fails, the tips parsed up to that point stay cached and the file is not read again.
 */
package com.calbedor.app.aim_tip.impl.adatper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.app.aim_tip.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Permission descriptions read from a raw JSON resource: an array of
 * {"permissions": ["android.permission.X", ...], "title": "...", "content": "..."}.
 * Lists the descriptions that concern the asked permissions, each once.
 */
public class RawAimTipAdapter extends RecyclerView.Adapter<RawAimTipAdapter.TipHolder> {

    private final Context context;
    private final int rawId;
    private List<Tip> allTips;
    private final List<Tip> shown = new ArrayList<>();

    public RawAimTipAdapter(Context context, @RawRes int rawId) {
        // The application context is kept, so holding the adapter holds no activity; the plain
        // context is the fallback when that call returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.rawId = rawId;
    }

    /**
     * Picks the descriptions of these permissions; false when none of them has one.
     */
    public boolean setPermissions(Collection<String> permissions) {
        // Cleared first, so descriptions of the previous request never remain in the list.
        shown.clear();
        for (Tip tip : tips()) {
            for (String permission : permissions) {
                // Example: asked [CAMERA, RECORD_AUDIO] and a tip listing both; CAMERA matches
                // first, the tip is added once and break skips RECORD_AUDIO.
                if (tip.permissions.contains(permission)) {
                    shown.add(tip);
                    break;
                }
            }
        }
        // The whole list may have changed, so no item-level change is reported.
        notifyDataSetChanged();
        // False for an empty collection as well as for one where nothing matched.
        return !shown.isEmpty();
    }

    private List<Tip> tips() {
        // Null means not yet read; an empty list left by a failed read counts as read.
        if (allTips == null) {
            allTips = new ArrayList<>();
            try (InputStream in = context.getResources().openRawResource(rawId)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                // Copies the stream in 4096-byte chunks until read returns -1 at its end.
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // optString yields an empty string when title or content is missing.
                    Tip tip = new Tip(item.optString("title"), item.optString("content"));
                    JSONArray names = item.optJSONArray("permissions");
                    // A missing or non-array "permissions" leaves the tip with no names, so it
                    // never matches.
                    for (int j = 0; names != null && j < names.length(); j++) {
                        tip.permissions.add(names.getString(j));
                    }
                    allTips.add(tip);
                }
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        }
        return allTips;
    }

    @NonNull
    @Override
    public TipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TipHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.permission_aim_dialog_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TipHolder holder, int position) {
        // position lies in 0 to shown.size() - 1, the count given by getItemCount.
        Tip tip = shown.get(position);
        holder.title.setText(tip.title);
        holder.content.setText(tip.content);
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    static class TipHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;

        TipHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.aim_tip_id_item_title);
            content = itemView.findViewById(R.id.aim_tip_id_item_content);
        }
    }

    static class Tip {
        final String title;
        final String content;
        final List<String> permissions = new ArrayList<>();

        Tip(String title, String content) {
            this.title = title;
            this.content = content;
        }
    }
}
