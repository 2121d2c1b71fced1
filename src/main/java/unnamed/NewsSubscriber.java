/*
 * Updates a NewsFragment with the outcome of a message load. onNext replaces the fragment's items,
 * refreshes its adapter and empty text, and closes the progress dialog; onError only shows an
 * error message.
 */
package unnamed;

import android.app.ProgressDialog;
import android.view.View;

import com.wmwm.whatlog.R;

import java.util.List;

import rx.Observer;

/** Shows the loaded messages in a NewsFragment (delivered on the main thread). */
public final class NewsSubscriber implements Observer {
    public final int kind;
    public final NewsFragment fragment;

    public NewsSubscriber(int kind, NewsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // The progress dialog is not dismissed on error.
        fragment.showError(fragment.getString(R.string.ubtilyz_lyyvy));
    }

    @Override
    public void onNext(Object value) {
        List messages = (List) value;
        // Clearing before adding replaces the old rows instead of appending to them.
        fragment.items.clear();
        fragment.items.addAll(messages);
        fragment.adapter.notifyDataSetChanged();
        // The empty text is visible only for an empty result.
        fragment.emptyTextView.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
        ProgressDialog dialog = fragment.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
