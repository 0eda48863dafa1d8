/*
 * The coupon card of a bought coin coupon in the transaction list: the transaction's fields in the
 * places the shared coupon card reads them (title, picture, address line, owner text, rate and
 * percent label, coin price, the coin coupon's id); the rest keep CouponModel's defaults.
 */
package unnamed

import app.melrivia.repository.model.CouponModel

fun boughtCoinCoupon(
    title: String, image: String, address: String, owner: String, rate: String, authenticated: Boolean,
    kind: String, coinCouponId: String, coin: String, coinNote: String?, percentText: String?
): CouponModel = CouponModel(
    moneyCouponTitle = title, image = image, location = address, name = owner, rate = rate,
    isAuthenticated = authenticated, kind = kind, coinCouponId = coinCouponId, coin = coin,
    coinNote = coinNote, percentText = percentText
)
