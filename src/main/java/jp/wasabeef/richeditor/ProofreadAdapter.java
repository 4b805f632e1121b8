/*
 * Shows proofreading findings in a RecyclerView, one row per ProofreadItem inflated from
 * item_proofread. Binding colors the type label and dot by subClassCode through ProofreadColor,
 * shows the wrong word and suggestions, and picks the selected or normal background. A row click
 * clears selected on every item, marks the clicked one, redraws all rows and calls the listener.
 * The list is held by reference and its flags are changed in place, so the caller sees the
 * selection.
 */
package jp.wasabeef.richeditor;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ProofreadAdapter extends RecyclerView.Adapter<ProofreadAdapter.ProofreadViewHolder> {
    /**
     * Read directly by getItemCount and binding, so setDatas must be called before the
     * RecyclerView lays out; setDatas stores the reference and sends no change notification.
     */
    private List<ProofreadItem> datas;
    private Context context;
    private onProofreadItemClickListener listener;

    public void setListener(onProofreadItemClickListener listener) {
        this.listener = listener;
    }

    public ProofreadAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<ProofreadItem> data) {
        this.datas = data;
    }

    @Override
    public ProofreadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_proofread, parent, false);
        return new ProofreadViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ProofreadViewHolder holder, int position) {
        ProofreadItem item = datas.get(holder.getBindingAdapterPosition());
        // Prefer errorType; when it is null or empty, fall back to type, e.g. errorType "" and
        // type "X" shows "X".
        String type = TextUtils.isEmpty(item.errorType) ? item.type : item.errorType;
        holder.v_error_type.setBackgroundResource(ProofreadColor.getDrawable(item.subClassCode));
        holder.text_error_type.setText(type);
        holder.text_error_type.setTextColor(ContextCompat.getColor(context, ProofreadColor.getColor(item.subClassCode)));
        holder.text_error_word.setText(item.error_word);
        if (item.selected) {
            holder.ll_item.setBackgroundResource(R.drawable.shape_proofread_item_bg_selected);
        } else {
            holder.ll_item.setBackgroundResource(R.drawable.shape_proofread_item_bg_normal);
        }

        // Each suggestion is followed by two spaces, so ["a","b"] gives the prefix then "a  b  ";
        // a null or empty list leaves only the prefix.
        StringBuilder sb = new StringBuilder("建议内容：");
        if (item.right_words != null && item.right_words.size() > 0) {
            for (String str : item.right_words) {
                sb.append(str).append("  ");
            }
        }
        holder.text_right_words.setText(sb.toString());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-read the position at click time because the holder may have moved or been
                // unbound since binding; NO_POSITION means it no longer maps to an item.
                int clickedPosition = holder.getBindingAdapterPosition();
                if (clickedPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                for (ProofreadItem item : datas) {
                    item.selected = false;
                }
                datas.get(clickedPosition).selected = true;
                // Full refresh so the row that was selected before also redraws with the normal
                // background.
                notifyDataSetChanged();
                listener.onClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public static class ProofreadViewHolder extends RecyclerView.ViewHolder {
        public View v_error_type;
        public TextView text_error_type;
        public TextView text_error_word;
        public TextView text_right_words;
        public LinearLayout ll_item;

        public ProofreadViewHolder(View itemView) {
            super(itemView);
            v_error_type = itemView.findViewById(R.id.v_error_type);
            text_error_type = itemView.findViewById(R.id.tv_error_type);
            text_error_word = itemView.findViewById(R.id.tv_error_word);
            text_right_words = itemView.findViewById(R.id.tv_right_words);
            ll_item = itemView.findViewById(R.id.ll_item);
        }
    }

    public interface onProofreadItemClickListener {
        void onClick(ProofreadItem item);
    }
}
