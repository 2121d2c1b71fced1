package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.briderix.database_and_network.data.RoomContact;
import com.briderix.database_and_network.data.RoomTrackingData;
import com.wmwm.whatlog.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * One page per number. The page of the selected number lists its presence records of the
 * selected date, one row "HH:mm - online/offline" each; other pages are empty.
 */
public final class ResultPagerAdapter extends PagerAdapter {
    public final Context context;
    public List numbers = new ArrayList();
    public List records = new ArrayList();
    public String selectedNumber;
    public String timezone;

    public ResultPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getCount() {
        return this.numbers.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        RoomContact contact = (RoomContact) this.numbers.get(position);
        String nickname = contact.getNickname();
        return nickname != null && nickname.length() > 0 ? nickname : contact.getPhoneNumber();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        ScrollView page = new ScrollView(this.context);
        LinearLayout rows = new LinearLayout(this.context);
        rows.setOrientation(LinearLayout.VERTICAL);
        rows.setPadding(24, 16, 24, 16);
        page.addView(rows);
        RoomContact contact = (RoomContact) this.numbers.get(position);
        if (ObjectEquality.areEqual(contact.getPhoneNumber(), this.selectedNumber)) {
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
            // The user's clock time (the device's when no zone is stored).
            if (this.timezone != null) {
                timeFormat.setTimeZone(TimeZone.getTimeZone(this.timezone));
            }
            for (Object element : this.records) {
                RoomTrackingData record = (RoomTrackingData) element;
                TextView row = new TextView(this.context);
                String time = record.getTimestamp() != null ? timeFormat.format(record.getTimestamp()) : "";
                row.setText(time + " - " + this.context.getString(record.getOnline() ? R.string.johuuls_uhtl_vuspul : R.string.johuuls_uhtl_vmmspul));
                row.setTextSize(16f);
                rows.addView(row);
            }
        }
        container.addView(page);
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
