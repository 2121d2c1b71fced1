package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public final TextView numberText;
    public final TextView nicknameText;
    public final TextView dateText;
    public final View optionsView;

    public MessageViewHolder(View itemView, TextView numberText, TextView nicknameText, TextView dateText, View optionsView) {
        super(itemView);
        this.numberText = numberText;
        this.nicknameText = nicknameText;
        this.dateText = dateText;
        this.optionsView = optionsView;
    }
}
