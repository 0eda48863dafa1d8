/*
 * Views of three screens that share this binding: search_fragment (the search tab),
 * fragment_phone_number (login by phone number) and fragment_code (the verification code). Each
 * constructor fills the fields of its own layout and leaves the others null. prgLoading is a
 * BlueSpinner on the search tab and a ProgressBar on the other two, so it is kept as a View.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.melrivia.view.BlueSpinner;

public final class SearchFragmentBinding {
    public final View prgLoading;
    public final TextView txtError;

    // search_fragment
    public final CoordinatorLayout containerSearchViewPager;
    public final HorizontalScrollView fieldCircles;
    public final SearchHeaderBinding include;
    public final BlueSpinner listProgress;
    public final RecyclerView searchRv;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView txtEmpty;

    // fragment_phone_number
    public final AppCompatButton btnSendVerifyCode;
    public final AppCompatEditText edtNumber;
    public final AppCompatEditText edtRefCode;
    public final TextView txtBusinessLink;
    public final TextView txtBusinessNote;
    public final TextView txtLoginTitle;

    // fragment_code
    public final TextView btnEditPhone;
    public final TextView btnResendCode;
    public final AppCompatButton btnSendCode;
    public final EditText randCode;
    public final TextView txtTimer;
    public final TextView txtTitle;
    /**
     * The SMS code reader and the code check's result handler name the code screen's progress,
     * code field and send button this way; they are the same views as prgLoading, randCode and
     * btnSendCode.
     */
    public final ProgressBar progressView;
    public final ProgressBar progressBar;
    public final EditText inputField;
    public final EditText codeInput;
    public final AppCompatButton actionButton;

    public SearchFragmentBinding(CoordinatorLayout containerSearchViewPager, HorizontalScrollView fieldCircles, SearchHeaderBinding include, BlueSpinner listProgress, BlueSpinner prgLoading, RecyclerView searchRv, SwipeRefreshLayout swipeRefresh, TextView txtEmpty) {
        this.containerSearchViewPager = containerSearchViewPager;
        this.fieldCircles = fieldCircles;
        this.include = include;
        this.listProgress = listProgress;
        this.prgLoading = prgLoading;
        this.searchRv = searchRv;
        this.swipeRefresh = swipeRefresh;
        this.txtEmpty = txtEmpty;
        this.txtError = null;
        this.btnSendVerifyCode = null;
        this.edtNumber = null;
        this.edtRefCode = null;
        this.txtBusinessLink = null;
        this.txtBusinessNote = null;
        this.txtLoginTitle = null;
        this.btnEditPhone = null;
        this.btnResendCode = null;
        this.btnSendCode = null;
        this.randCode = null;
        this.txtTimer = null;
        this.txtTitle = null;
        this.progressView = null;
        this.progressBar = null;
        this.inputField = null;
        this.codeInput = null;
        this.actionButton = null;
    }

    public SearchFragmentBinding(AppCompatButton btnSendVerifyCode, AppCompatEditText edtNumber, AppCompatEditText edtRefCode, ProgressBar prgLoading, TextView txtBusinessLink, TextView txtBusinessNote, TextView txtError, TextView txtLoginTitle) {
        this.btnSendVerifyCode = btnSendVerifyCode;
        this.edtNumber = edtNumber;
        this.edtRefCode = edtRefCode;
        this.prgLoading = prgLoading;
        this.txtBusinessLink = txtBusinessLink;
        this.txtBusinessNote = txtBusinessNote;
        this.txtError = txtError;
        this.txtLoginTitle = txtLoginTitle;
        this.containerSearchViewPager = null;
        this.fieldCircles = null;
        this.include = null;
        this.listProgress = null;
        this.searchRv = null;
        this.swipeRefresh = null;
        this.txtEmpty = null;
        this.btnEditPhone = null;
        this.btnResendCode = null;
        this.btnSendCode = null;
        this.randCode = null;
        this.txtTimer = null;
        this.txtTitle = null;
        this.progressView = null;
        this.progressBar = null;
        this.inputField = null;
        this.codeInput = null;
        this.actionButton = null;
    }

    public SearchFragmentBinding(TextView btnEditPhone, TextView btnResendCode, AppCompatButton btnSendCode, ProgressBar prgLoading, EditText randCode, TextView txtError, TextView txtTimer, TextView txtTitle) {
        this.btnEditPhone = btnEditPhone;
        this.btnResendCode = btnResendCode;
        this.btnSendCode = btnSendCode;
        this.prgLoading = prgLoading;
        this.randCode = randCode;
        this.txtError = txtError;
        this.txtTimer = txtTimer;
        this.txtTitle = txtTitle;
        this.progressView = prgLoading;
        this.progressBar = prgLoading;
        this.inputField = randCode;
        this.codeInput = randCode;
        this.actionButton = btnSendCode;
        this.containerSearchViewPager = null;
        this.fieldCircles = null;
        this.include = null;
        this.listProgress = null;
        this.searchRv = null;
        this.swipeRefresh = null;
        this.txtEmpty = null;
        this.btnSendVerifyCode = null;
        this.edtNumber = null;
        this.edtRefCode = null;
        this.txtBusinessLink = null;
        this.txtBusinessNote = null;
        this.txtLoginTitle = null;
    }
}
