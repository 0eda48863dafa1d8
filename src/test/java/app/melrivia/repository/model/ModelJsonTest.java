package app.melrivia.repository.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Server replies decoded with Gson as the repository does, and passed on as parcels. */
@RunWith(RobolectricTestRunner.class)
public class ModelJsonTest {

    @Test
    public void verifiedFlagReadsOnlyTwoOrTrueAsVerified() {
        String json = "[{\"authenticated\":\"2\"},{\"authenticated\":\"true\"},{\"authenticated\":\"1\"},"
                + "{\"authenticated\":2},{\"authenticated\":1},{\"authenticated\":true},"
                + "{\"authenticated\":{\"level\":2},\"name\":\"next\"}]";
        CouponModel[] coupons = new Gson().fromJson(json, CouponModel[].class);
        boolean[] expected = {true, true, false, true, false, true, false};
        for (int i = 0; i < expected.length; i++) assertEquals("coupon " + i, expected[i], coupons[i].isAuthenticated());
        // the object was skipped whole, so the next field still decodes
        assertEquals("next", coupons[6].getName());
    }

    @Test
    public void businessDetailKeepsMissingAndEmptyCouponCardsApartThroughAParcel() {
        String data = "\"data\":{\"count_comment\":3,\"count_rate\":1,\"description\":\"d\",\"business_id\":\"7\","
                + "\"email\":\"e\",\"expertise\":\"x\",\"expertise_info_g\":\"g\",\"image\":\"i\",\"instagram\":\"in\","
                + "\"is_bookmark\":true,\"authenticated\":false,\"name\":\"Shop\",\"rate\":\"4\",\"telegram\":\"t\","
                + "\"telephone\":\"021\",\"website\":\"w\",\"whatsapp\":\"wa\"}";
        String base = "{\"comments\":[],\"coupon\":[{\"money_coupon_id\":\"5\",\"kind\":\"paid\"}]," + data
                + ",\"description\":0,\"plans\":[],\"result\":\"ok\"";
        Gson gson = new Gson();

        BusinessDetailModel missing = roundTrip(gson.fromJson(base + "}", BusinessDetailModel.class));
        assertNull(missing.getCouponCards());
        assertEquals("Shop", missing.getData().getName());
        assertEquals("5", missing.getCoupon().get(0).getMoneyCouponId());

        BusinessDetailModel empty = roundTrip(gson.fromJson(base + ",\"coupon_cards\":[],\"coupon_place\":2}", BusinessDetailModel.class));
        assertNotNull(empty.getCouponCards());
        assertEquals(0, empty.getCouponCards().size());
        assertEquals(2, empty.getCouponPlace());
    }

    private static BusinessDetailModel roundTrip(BusinessDetailModel model) {
        Parcel parcel = Parcel.obtain();
        model.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        BusinessDetailModel copy = new BusinessDetailModel(parcel);
        parcel.recycle();
        return copy;
    }
}
