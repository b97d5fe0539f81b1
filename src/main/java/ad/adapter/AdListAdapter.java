/*
 * Turns a list of ad models into list rows, with one ad widget per row, and sends clicks from any
 * row to the one listener set through setListener. getView reuses rows through a ViewHolder kept
 * in each view's tag. It creates a widget only when there is no convertView to recycle. Each time
 * a row is bound, the widget gets its model and a fresh click listener. That listener reads the
 * listener field when the click happens, so setListener may be called before or after rows are
 * shown.
 */
package ad.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.vivo.mobilead.model.a;

import java.util.List;

import adwidget.AdCacheManager;

public class AdListAdapter extends BaseAdapter {

    public static class ViewHolder {
        public com.vivo.mobilead.unified.base.view.x.b widget;
    }

    private Context context;
    private List<com.vivo.ad.model.b> ads;
    private AdCacheManager listener;

    public AdListAdapter(Context context, List<com.vivo.ad.model.b> ads) {
        this.context = context;
        this.ads = ads;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list never asks getView for a row.
        if (ads != null) {
            return ads.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // A null list gives a null item; a position outside the list throws from List.get.
        if (ads != null) {
            return ads.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids follow the row order and do not follow a
        // particular ad.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // The position passed here is the one the view was first built for; when the view is
            // recycled for another row, this value is not updated.
            convertView = new com.vivo.mobilead.unified.base.view.x.b(this.context, position);
            holder.widget = (com.vivo.mobilead.unified.base.view.x.b) convertView;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        com.vivo.mobilead.unified.base.view.x.b adWidget = holder.widget;
        // This is safe to index because getCount reports zero rows when the list is null.
        com.vivo.ad.model.b adModel = ads.get(position);
        // A null entry is not bound, so a recycled widget keeps whatever it last displayed.
        if (adModel != null) {
            adWidget.उ(adModel);
            adWidget.setOnADWidgetItemClickListener(new AdCacheManager() {
                @Override
                public void onItemClick(View view, int clickArea, int customNum, int x, int y, int area, boolean customVoluTriggerType, a.b clickAreaInfo) {
                    // The field is read at click time, so clicks before setListener, or after it
                    // is set to null, are dropped.
                    if (AdListAdapter.this.listener != null) {
                        AdListAdapter.this.listener.onItemClick(view, clickArea, customNum, x, y, area, customVoluTriggerType, clickAreaInfo);
                    }
                }
            });
        }
        return convertView;
    }

    public void setListener(AdCacheManager listener) {
        this.listener = listener;
    }
}
