/*
 * One Computation class runs several unrelated small jobs, and the job is chosen by kind. Each
 * branch casts the captured first and second operands to the types that branch needs. The jobs
 * are: opening the phone dialer, giving a new HTTP/2 stream or merged peer settings to a
 * connection listener, building a name-to-index map from JsonNames annotations, resetting map UI,
 * opening a notification target page and, by default, running a regex search. Kinds 2 and 3 work
 * together: applying settings schedules a kind 3 task on the connection executor to report the
 * merged result. Most branches return Unit.INSTANCE, but kind 4 and the default return computed
 * values.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchTask implements Function0 {
    /**
     * Selects the branch in run. The types of first and second must match what that branch casts
     * them to, or a ClassCastException is thrown.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // Shared counter that starts at 0. It serves both the stream loop in kind 2 and the
        // element loop in kind 4.
        int i = 0;
        switch (this.kind) {
            case 0:
                androidx.fragment.app.Fragment activity = (androidx.fragment.app.Fragment) this.first;
                String number = (String) this.second;
                try {
                    // ACTION_DIAL only fills in the number, and the user still has to place the
                    // call. The URI is built as "tel:" plus the number.
                    activity.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + number)));
                } catch (ActivityNotFoundException unused) {
                    // When no app handles the dial intent, a toast is shown and the exception is
                    // not propagated.
                    CoroutineBuildersKt.showToast(activity, "برنامهٔ تماس در دسترس نیست");
                }
                return Unit.INSTANCE;

            case 1:
                Connection connection = (Connection) this.first;
                Stream stream = (Stream) this.second;
                try {
                    // A listener IOException is logged and the stream is closed with
                    // PROTOCOL_ERROR. A second failure while closing is swallowed, so this task
                    // always finishes normally.
                    connection.listener.onStream(stream);
                } catch (IOException e) {
                    Platform.INSTANCE.log(4, "Http2Connection.Listener failure for " + connection.name, e);
                    try {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        stream.close(errorCode, e);
                    } catch (IOException unused2) {
                    }
                }
                return Unit.INSTANCE;

            case 2:
                InputFieldState inputFieldState = (InputFieldState) this.first;
                Settings settings = (Settings) this.second;
                // Carries the merged settings out of the locked section into both the scheduled
                // kind 3 task and the writer call.
                ValueRef mergedRef = new ValueRef();
                Connection settingsConnection = inputFieldState.connection;
                long size;
                // The writer monitor is taken before the connection monitor and is held until
                // applySettings returns. The stored settings and the written settings therefore
                // change together with respect to anything else that locks the writer.
                synchronized (settingsConnection.writer) {
                    synchronized (settingsConnection) {
                        Settings settings2 = settingsConnection.peerSettings;
                        Settings settings3 = new Settings();
                        settings2.getClass();
                        // Settings has 10 slots, and mask bit n marks slot n as set. The current
                        // peer values are copied first and the new ones are laid over them, so new
                        // values win and unset slots keep their old value. For example, old mask
                        // 0b0011 with new mask 0b0110 gives merged mask 0b0111, with slot 1 taken
                        // from the new settings.
                        for (int i3 = 0; i3 < 10; i3++) {
                            if (((1 << i3) & settings2.mask) != 0) {
                                settings3.set(i3, settings2.values[i3]);
                            }
                        }
                        for (int i4 = 0; i4 < 10; i4++) {
                            if (((1 << i4) & settings.mask) != 0) {
                                settings3.set(i4, settings.values[i4]);
                            }
                        }
                        mergedRef.value = settings3;
                        // Delta between what size() reports for the merged settings and for the
                        // previous ones. Every open stream's windowSize is later shifted by this
                        // amount; for example, 100 versus 60 adds 40 to each window.
                        size = (long) settings3.size() - settings2.size();
                        // The streams are snapshotted only when the delta is non-zero and streams
                        // exist. The array is taken under the connection lock, but windows are
                        // adjusted only after both locks are released.
                        if (size == 0 || settingsConnection.streams.isEmpty()) {
                            obj = null;
                        } else {
                            Stream[] streamArr = (Stream[]) settingsConnection.streams.values().toArray(new Stream[0]);
                            obj = streamArr;
                        }
                        Settings settings4 = (Settings) mergedRef.value;
                        settings4.getClass();
                        settingsConnection.peerSettings = settings4;
                        // The onSettings callback runs asynchronously as a kind 3 task on the
                        // connection's executor and reads the same mergedRef.
                        TaskRunner.execute(settingsConnection.executor, settingsConnection.name + " onSettings", new DispatchTask(settingsConnection, 3, mergedRef));
                    }
                    try {
                        settingsConnection.writer.applySettings((Settings) mergedRef.value);
                    } catch (IOException e2) {
                        ErrorCode errorCode2 = ErrorCode.PROTOCOL_ERROR;
                        settingsConnection.close(errorCode2, errorCode2, e2);
                    }
                }
                if (obj != null) {
                    Stream[] streamArr2 = (Stream[]) obj;
                    int length = streamArr2.length;
                    while (i < length) {
                        Stream stream2 = streamArr2[i];
                        // Each stream is changed under its own monitor. notifyAll runs only when
                        // the window grew, which wakes threads waiting on that stream.
                        synchronized (stream2) {
                            stream2.windowSize += size;
                            if (size > 0) {
                                stream2.notifyAll();
                            }
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;

            case 3:
                Connection connection2 = (Connection) this.first;
                ValueRef settingsRef = (ValueRef) this.second;
                // Reads mergedRef.value when the task runs; kind 2 fills it before scheduling this
                // task.
                connection2.listener.onSettings(connection2, (Settings) settingsRef.value);
                return Unit.INSTANCE;

            case 4:
                SerialDescriptor serialDescriptor = (SerialDescriptor) this.first;
                SerialContext serialContext = (SerialContext) this.second;
                Map linkedMap = new LinkedHashMap();
                // Verification runs before any names are collected.
                RequestVerifier.verify(serialContext, serialDescriptor);
                int elementCount = serialDescriptor.elementsCount();
                while (i < elementCount) {
                    Iterable elementAnnotations = serialDescriptor.getElementAnnotations(i);
                    ArrayList arrayList = new ArrayList();
                    for (Object annotation : elementAnnotations) {
                        if (annotation instanceof JsonNames) {
                            arrayList.add(annotation);
                        }
                    }
                    // An element contributes names only when it has exactly one JsonNames
                    // annotation. Zero or several annotations give null, and the element is
                    // skipped.
                    JsonNames jsonNames = (JsonNames) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String name : names) {
                                // Only changes the wording of the conflict message, depending on
                                // whether the descriptor is an enum.
                                String propertyOrEnum = Intrinsics.areEqual(serialDescriptor.getKind(), ClassKind.ENUM) ? "enum value" : "property";
                                // A name already mapped to any element throws
                                // NameConflictException naming both elements. This includes a name
                                // repeated within the same element's list.
                                if (linkedMap.containsKey(name)) {
                                    StringBuilder sb = new StringBuilder("The suggested name '");
                                    sb.append(name);
                                    sb.append("' for ");
                                    sb.append(propertyOrEnum);
                                    sb.append(" ");
                                    sb.append(serialDescriptor.getElementName(i));
                                    sb.append(" is already one of the names for ");
                                    sb.append(propertyOrEnum);
                                    sb.append(" ");
                                    sb.append(serialDescriptor.getElementName(((Number) MapsKt.getValue(linkedMap, name)).intValue()));
                                    sb.append(" in ");
                                    sb.append(serialDescriptor);
                                    throw new NameConflictException(sb.toString());
                                }
                                // Maps the alternative name to the element index. LinkedHashMap
                                // keeps the order in which names were declared.
                                linkedMap.put(name, Integer.valueOf(i));
                            }
                        }
                    }
                    i++;
                }
                // When no element declared names, EmptyValue.INSTANCE is returned instead of an
                // empty map.
                return linkedMap.isEmpty() ? EmptyValue.INSTANCE : linkedMap;

            case 5:
                ObjectAnimator objectAnimator = (ObjectAnimator) this.first;
                MapFragment mapFragment = (MapFragment) this.second;
                int i5 = MapFragment.COLOR_BLUE;
                // Stops the animation and restores the icon to full opacity. The binding may be
                // null once the view is gone, and then the alpha reset is skipped.
                objectAnimator.cancel();
                PagerBinding pagerBinding = mapFragment.binding;
                if (pagerBinding != null) {
                    ((AppCompatImageView) pagerBinding.icon).setAlpha(1.0f);
                }
                return Unit.INSTANCE;

            case 6:
                DispatchTask dispatchTask = (DispatchTask) this.first;
                MapFragment mapFragment2 = (MapFragment) this.second;
                int i6 = MapFragment.COLOR_BLUE;
                // The nested task runs first, then the GPS toast is shown.
                dispatchTask.invoke();
                mapFragment2.showToast("موقعیت فعلی دریافت نشد؛ GPS گوشی را روشن کنید و دوباره امتحان کنید");
                return Unit.INSTANCE;

            case 7:
                List list = (List) this.first;
                NotificationsFragment notificationsFragment = (NotificationsFragment) this.second;
                BaseFragment page;
                // With three or more entries, items 1 and 2 open a dialog fragment. Otherwise item
                // 1 becomes the results filter, or "all" when the list has only one entry; for
                // example, [x, "unread"] gives the filter "unread".
                if (list.size() >= 3) {
                    HashMap map = WalletFragment.cache;
                    page = AppUtils.createDialogFragment((String) list.get(1), (String) list.get(2), "", "", "");
                } else {
                    Object filter = list.size() > 1 ? list.get(1) : "all";
                    page = Results.create(null, 15, null, null, null, (String) filter);
                }
                androidx.fragment.app.FragmentActivity hostActivity = notificationsFragment.requireActivity();
                hostActivity.getClass();
                ViewUtils.showDialog(hostActivity, page, 41);
                return Unit.INSTANCE;

            default:
                PatternHolder patternHolder = (PatternHolder) this.first;
                CharSequence charSequence = (CharSequence) this.second;
                Matcher matcher = patternHolder.pattern.matcher(charSequence);
                matcher.getClass();
                // Searches from index 0 and returns whatever RegexMatches.find yields.
                return RegexMatches.find(matcher, 0, charSequence);
        }
    }
}
