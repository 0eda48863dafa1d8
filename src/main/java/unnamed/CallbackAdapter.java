/*
 * One ResultCallback2 implementation whose kind selects what handle does with its single argument,
 * with first and second as the captured context. Most branches update UI or selection state and
 * return Unit; kind 7 returns null instead. The selection branches, kinds 2 to 5, finish rewriting
 * a helper's sets before calling refresh, so refresh always sees the final sets.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.location.Location;
import android.os.SystemClock;
import android.widget.TextView;

import app.melrivia.ui.MainActivity;
import app.melrivia.view.VipBannerView;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements Function1 {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * Kind 8: the fields are swapped relative to the parameters, so first holds the fallback and
     * second holds the callback.
     */
    public CallbackAdapter(Function1 callback, Function0 fallback) {
        this.kind = 8;
        this.second = callback;
        this.first = fallback;
    }

    /**
     * General form: kind picks the branch in handle, and first and second must have the types that
     * branch casts them to, or handle throws ClassCastException.
     */
    public CallbackAdapter(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0:
                TextView textView = (TextView) firstValue;
                Function1 textCallback = (Function1) secondValue;
                String text = (String) obj;
                // getClass throws on a null string before the view is touched.
                text.getClass();
                textView.setText(text);
                textCallback.invoke(text);
                return unit;
            case 1:
                // Passes the stored item id, together with the dialog it receives, to
                // requestPurchase.
                CouponDetailSubFragment purchaseFlow = (CouponDetailSubFragment) firstValue;
                String itemId = (String) secondValue;
                Dialog dialog = (Dialog) obj;
                dialog.getClass();
                purchaseFlow.requestPurchase(itemId, dialog);
                return unit;
            case 2:
                GroupBoxesHelper groupBoxesHelper = (GroupBoxesHelper) firstValue;
                // Replaces the selected section ids with the chosen set, then keeps in visibleIds
                // only the item ids of sections that are still selected. Example: sections A with
                // items x and y and B with z, visible {x,z}, chosen {A}. The matching sections are
                // [A] and the item ids [x,y], so visible becomes {x}.
                Iterable<ActivityFieldsResponse.Section> sections = (List) secondValue;
                Set chosenIds = (Set) obj;
                chosenIds.getClass();
                AbstractCollection selectedIds = groupBoxesHelper.selectedIds;
                selectedIds.clear();
                CollectionsKt.addAll(selectedIds, chosenIds);
                AbstractCollection visibleIds = groupBoxesHelper.visibleIds;
                ArrayList matchingSections = new ArrayList();
                for (Object section : sections) {
                    if (selectedIds.contains(((ActivityFieldsResponse.Section) section).getId())) {
                        matchingSections.add(section);
                    }
                }
                ArrayList itemIds = new ArrayList();
                int sectionCount = matchingSections.size();
                while (index < sectionCount) {
                    Object element = matchingSections.get(index);
                    index++;
                    Iterable<ActivityFieldsResponse.InsuranceItem> items = ((ActivityFieldsResponse.Section) element).getItems();
                    ArrayList sectionItemIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (ActivityFieldsResponse.InsuranceItem insuranceItem : items) {
                        sectionItemIds.add(insuranceItem.getId());
                    }
                    CollectionsKt.addAll(itemIds, sectionItemIds);
                }
                visibleIds.retainAll(CollectionsKt.toSet(itemIds));
                groupBoxesHelper.refresh();
                return unit;
            case 3:
                GroupBoxesHelper groupBoxesHelper2 = (GroupBoxesHelper) firstValue;
                // Removes the first element of each removed pair before adding the new ids, so an
                // id present in both ends up shown.
                ArrayList removedPairs = (ArrayList) secondValue;
                Set addedIds = (Set) obj;
                addedIds.getClass();
                AbstractCollection shownIds = groupBoxesHelper2.visibleIds;
                ArrayList removedKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(removedPairs, 10));
                int pairCount = removedPairs.size();
                while (index < pairCount) {
                    Object pair = removedPairs.get(index);
                    index++;
                    removedKeys.add((String) ((Pair) pair).getFirst());
                }
                shownIds.removeAll(CollectionsKt.toSet(removedKeys));
                CollectionsKt.addAll(shownIds, addedIds);
                groupBoxesHelper2.refresh();
                return unit;
            case 4:
                BoxGroupController boxGroupController = (BoxGroupController) firstValue;
                ActivityFieldsResponse activityFieldsResponse = (ActivityFieldsResponse) secondValue;
                // Same pattern as kind 2, for groups: the selection is replaced, then
                // selectedItems keeps only the city ids from the fields of each selected group.
                // With no group selected, selectedItems becomes empty.
                Set chosenGroups = (Set) obj;
                chosenGroups.getClass();
                LinkedHashSet selectedGroups = boxGroupController.selectedGroups;
                selectedGroups.clear();
                CollectionsKt.addAll(selectedGroups, chosenGroups);
                ArrayList cityIds = new ArrayList();
                Iterator it = selectedGroups.iterator();
                while (it.hasNext()) {
                    ArrayList fields = activityFieldsResponse.fieldsFor((String) it.next());
                    ArrayList fieldIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(fields, 10));
                    Iterator it2 = fields.iterator();
                    while (it2.hasNext()) {
                        ActivityFieldsResponse.CityItem cityItem = (ActivityFieldsResponse.CityItem) it2.next();
                        fieldIds.add(cityItem.getId());
                    }
                    CollectionsKt.addAll(cityIds, fieldIds);
                }
                Set retainedIds = CollectionsKt.toSet(cityIds);
                AbstractCollection selectedItems = boxGroupController.selectedItems;
                selectedItems.retainAll(retainedIds);
                boxGroupController.refresh();
                return unit;
            case 5:
                BoxGroupController boxGroupController2 = (BoxGroupController) firstValue;
                // Same as kind 3, applied to selectedItems: removals happen first, then additions.
                ArrayList droppedPairs = (ArrayList) secondValue;
                Set newItems = (Set) obj;
                newItems.getClass();
                AbstractCollection currentItems = boxGroupController2.selectedItems;
                ArrayList droppedKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(droppedPairs, 10));
                int droppedCount = droppedPairs.size();
                while (index < droppedCount) {
                    Object pair = droppedPairs.get(index);
                    index++;
                    droppedKeys.add((String) ((Pair) pair).getFirst());
                }
                currentItems.removeAll(CollectionsKt.toSet(droppedKeys));
                CollectionsKt.addAll(currentItems, newItems);
                boxGroupController2.refresh();
                return unit;
            case 6:
                android.os.Handler planRequest = (android.os.Handler) firstValue;
                Runnable dispatchRunnable = (Runnable) secondValue;
                // The throwable is ignored; whatever the cause, only the pending runnable is
                // cancelled.
                Throwable cause = (Throwable) obj;
                planRequest.removeCallbacks(dispatchRunnable);
                return unit;
            case 7:
                DailyUsageStore errorSink = (DailyUsageStore) firstValue;
                String key = (String) secondValue;
                androidx.datastore.preferences.core.MutablePreferences nullableResult = (androidx.datastore.preferences.core.MutablePreferences) obj;
                // The key is stored under ErrorSink.DEFAULT before recording, and this branch
                // returns null rather than Unit.
                nullableResult.set(DailyUsageStore.lastDateKey, key);
                errorSink.record(nullableResult, key);
                return null;
            case 8:
                Function1 locationCallback = (Function1) secondValue;
                Function0 computation = (Function0) firstValue;
                Location location = (Location) obj;
                // Exactly one of the two runs: a fix gives its latitude and longitude to the
                // callback, and no fix runs the fallback instead.
                if (location != null) {
                    locationCallback.invoke(new AdapterSource(location.getLatitude(), location.getLongitude()));
                } else {
                    computation.invoke();
                }
                return unit;
            case 9:
                BranchedTask branchedTask = (BranchedTask) firstValue;
                MapLibreMap mapLibreMap = (MapLibreMap) secondValue;
                Location lastLocation = (Location) obj;
                // Only fixes at most ten minutes old move the camera.
                boolean recent = false;
                if (lastLocation != null) {
                    // Dividing nanoseconds by 1000000 gives milliseconds. A fix 5 minutes old
                    // gives 300000, within 600000, while one 11 minutes old gives 660000 and is
                    // skipped.
                    if ((SystemClock.elapsedRealtimeNanos() - lastLocation.getElapsedRealtimeNanos()) / 1000000 <= 600000) {
                        recent = true;
                    }
                }
                // branchedTask must also return true. The camera only recenters and keeps its
                // current zoom.
                if (lastLocation != null && recent && ((Boolean) branchedTask.invoke()).booleanValue()) {
                    mapLibreMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()), mapLibreMap.getCameraPosition().zoom));
                }
                return unit;
            case 10:
                MainActivity mainActivity = (MainActivity) firstValue;
                DialogHandle locationConfig = (DialogHandle) secondValue;
                UpdateResult outcome = (UpdateResult) obj;
                int code = MainActivity.STABLE;
                outcome.getClass();
                // A finishing or destroyed activity gets no coroutine, so nothing is launched for
                // a screen that is going away.
                if (!mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateOutcomeTask(mainActivity, outcome, locationConfig, null));
                }
                return unit;
            case 11:
                Function0 dispatchTask = (Function0) firstValue;
                MapFragment mapFragment = (MapFragment) secondValue;
                AdapterSource adapterSource = (AdapterSource) obj;
                int color = MapFragment.COLOR_BLUE;
                adapterSource.getClass();
                // The task runs before the camera moves to the new position.
                dispatchTask.invoke();
                mapFragment.moveCameraTo(adapterSource, true);
                return unit;
            default:
                VipBannerView vipBannerView = (VipBannerView) firstValue;
                VipBannerLayout vipBannerLayout = (VipBannerLayout) secondValue;
                Canvas canvas = (Canvas) obj;
                canvas.getClass();
                // -1 is opaque white as an ARGB int.
                canvas.drawColor(-1);
                float f = vipBannerView.density;
                // The stroke is density pixels wide and centered on the rect edge, so insetting by
                // half of it keeps the whole stroke inside the canvas. With density 2 and a 100 by
                // 50 layout, the rect runs from 1,1 to 99,49.
                float f2 = f / 2.0f;
                RectF rectF = new RectF(f2, f2, vipBannerLayout.width - f2, vipBannerLayout.height - f2);
                // Both radii use the same corner value scaled by density, which gives circular
                // corners.
                float corner = vipBannerView.getCorner() * f;
                float corner2 = vipBannerView.getCorner() * f;
                Paint paint = new Paint(1);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(f);
                paint.setColor(-1839889);
                canvas.drawRoundRect(rectF, corner, corner2, paint);
                return unit;
        }
    }
}
