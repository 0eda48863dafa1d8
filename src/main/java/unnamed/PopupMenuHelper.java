/*
 * Builds popup menus whose list view reports hover events back to this helper. Menu item
 * selections and mode changes are forwarded to an optional callback, which may stay null. A
 * reflective handle to PopupWindow.setTouchModal is looked up once, when the class loads.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class PopupMenuHelper extends PopupMenuBase implements HoverListener {
  public static final Method setTouchModalMethod;

  static {
    var method = (Method) null;
    try {
      // Only looked up on API 28 and below; on newer APIs, or if the method is missing,
      // setTouchModalMethod stays null, so any caller must check it first.
      if (Build.VERSION.SDK_INT <= 28) method = PopupWindow.class.getDeclaredMethod("setTouchModal", boolean.class);
    } catch (NoSuchMethodException ignored) {}
    setTouchModalMethod = method;
  }

  public TaskDispatcher callback;

  @Override
  public final ListViewBase createPopup(Context context, boolean hardwareAccelerated) {
    var listView = new HoverMenuListView(context, hardwareAccelerated);
    listView.setHoverListener(this);
    return listView;
  }

  @Override
  public final void onMenuItemSelected(ListAdapterItem menu, MenuItem item) {
    if (this.callback != null) this.callback.onMenuItemSelected(menu, item);
  }

  @Override
  public final void onMenuModeChanged(ListAdapterItem menu, MenuItemData mode) {
    if (this.callback != null) this.callback.onMenuModeChanged(menu, mode);
  }

  public PopupMenuHelper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }
}
