/*
 * The views of fragment_income_history that IncomeHistoryFragment fills: the history block
 * (content, shown once data is in), the back button, the loading spinner, the transaction list
 * with its empty text, and the two totals (awaiting payment, withdrawn).
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.melrivia.view.BlueSpinner;

public final class IncomeHistoryBinding {
    public final ConstraintLayout content;
    public final ImageView backButton;
    public final BlueSpinner loadingSpinner;
    public final RecyclerView historyRecycler;
    public final TextView emptyText;
    public final TextView awaitingText;
    public final TextView withdrawnText;

    public IncomeHistoryBinding(ConstraintLayout content, ImageView backButton, BlueSpinner loadingSpinner, RecyclerView historyRecycler,
            TextView emptyText, TextView awaitingText, TextView withdrawnText) {
        this.content = content;
        this.backButton = backButton;
        this.loadingSpinner = loadingSpinner;
        this.historyRecycler = historyRecycler;
        this.emptyText = emptyText;
        this.awaitingText = awaitingText;
        this.withdrawnText = withdrawnText;
    }
}
