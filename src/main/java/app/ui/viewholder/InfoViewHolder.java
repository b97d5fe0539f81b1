/*
 * Binds text, a left-side icon and an optional description into a RecyclerView item's views,
 * looking each view up by id on every call rather than caching it. setInfo hands off to
 * setInfoWithDesc with no description. The fixedLong calls return a constant that is discarded and
 * have no effect on binding.
 */
package app.ui.viewholder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.host.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {
    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
        fixedLong();
    }

    /**
     * Does nothing when the item layout has no view with this id, so one holder can serve layouts
     * that lack some fields.
     */
    public void setTextById(@IdRes int rid, CharSequence text) {
        TextView tv = itemView.findViewById(rid);
        fixedLong();
        if (tv != null) {
            tv.setText(text);
        }
    }

    public void setInfo(String text, int iconId) {
        setInfoWithDesc(text, iconId, null);
    }

    public void setInfoWithDesc(String text, int iconId, String desc) {
        TextView tvInfo = itemView.findViewById(R.id.infoTv);
        // The layout must contain infoTv, because this view is used without a null check.
        tvInfo.setText(text);
        fixedLong();
        Drawable drawable = itemView.getResources().getDrawable(iconId);
        // The icon gets explicit bounds at its minimum size because setCompoundDrawables only
        // draws drawables whose bounds are already set. For example, a 24x24 icon gets bounds
        // 0,0,24,24.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvInfo.setCompoundDrawables(drawable, null, null, null);
        TextView tvDesc = itemView.findViewById(R.id.descTv);
        fixedLong();
        if (tvDesc != null) {
            // A null or empty description sets the view to GONE, so it takes no space. The
            // visibility is set on both branches, so a recycled holder never keeps a description
            // shown by an earlier bind.
            if (TextUtils.isEmpty(desc)) {
                tvDesc.setVisibility(View.GONE);
            } else {
                fixedLong();
                tvDesc.setVisibility(View.VISIBLE);
                tvDesc.setText(desc);
            }
        }
        fixedLong();
    }

    // Returns a fixed value; callers ignore it.
    public static long fixedLong() {
        return -3226976151712561644L;
    }

}
