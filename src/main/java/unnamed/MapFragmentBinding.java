/*
 * Views of map_fragment: the map in its refresh layout, the field circles, the business / center /
 * pharmacy tabs with the filter spinner and business group selector, the VIP banner, the zoom and
 * location buttons and the detail card of a selected place. The map's Java helpers read the card's
 * views under other names (businessCard and overlay for the card, nameText, addressText, cardIcon,
 * callLayout, expertiseIcon, icon for the location button); each such name holds the
 * same view.
 */
package unnamed;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.melrivia.view.VipBannerView;

import org.maplibre.android.maps.MapView;

public final class MapFragmentBinding {
    public final ConstraintLayout root;
    public final TextView addressText;
    public final LinearLayout business;
    public final LinearLayout center;
    public final ConstraintLayout containerDetail;
    public final ConstraintLayout businessCard;
    public final ConstraintLayout overlay;
    public final LinearLayout tabStrip;
    public final LinearLayout pharmacy;
    public final ConstraintLayout callLayout;
    public final TextView expertiseText;
    public final HorizontalScrollView filterScroll;
    public final AppCompatImageView imgCurrentLocation;
    public final AppCompatImageView icon;
    public final AppCompatImageView expertiseIcon;
    public final AppCompatImageView cardIcon;
    public final Spinner filterSpinner;
    public final SwipeRefreshLayout swipeRefresh;
    public final MapView mapView;
    public final VipBannerView mapVipBanner;
    public final IncludedViewBinding spnBusinessGroup;
    public final TextView nameText;

    public MapFragmentBinding(ConstraintLayout root, TextView addressText, LinearLayout business, LinearLayout center, ConstraintLayout containerDetail, LinearLayout tabStrip, LinearLayout pharmacy, ConstraintLayout callLayout, TextView expertiseText, HorizontalScrollView filterScroll, AppCompatImageView imgClose, AppCompatImageView imgCurrentLocation, AppCompatImageView expertiseIcon, AppCompatImageView cardIcon, AppCompatImageView imgZoomIn, AppCompatImageView imgZoomOut, LinearLayout mapActions, Spinner filterSpinner, SwipeRefreshLayout swipeRefresh, MapView mapView, VipBannerView mapVipBanner, IncludedViewBinding spnBusinessGroup, TextView nameText) {
        this.root = root;
        this.addressText = addressText;
        this.business = business;
        this.center = center;
        this.containerDetail = containerDetail;
        this.businessCard = containerDetail;
        this.overlay = containerDetail;
        this.tabStrip = tabStrip;
        this.pharmacy = pharmacy;
        this.callLayout = callLayout;
        this.expertiseText = expertiseText;
        this.filterScroll = filterScroll;
        this.imgCurrentLocation = imgCurrentLocation;
        this.icon = imgCurrentLocation;
        this.expertiseIcon = expertiseIcon;
        this.cardIcon = cardIcon;
        this.filterSpinner = filterSpinner;
        this.swipeRefresh = swipeRefresh;
        this.mapView = mapView;
        this.mapVipBanner = mapVipBanner;
        this.spnBusinessGroup = spnBusinessGroup;
        this.nameText = nameText;
    }
}
