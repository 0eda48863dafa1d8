/*
 * Runs one of twenty-five suspendable bodies from a single class, chosen by caseIndex, each able
 * to resume through label. g is the entry point: it calls k to build a fresh task with the same
 * caseIndex and captured values plus the argument given to g, then starts that task with n. n
 * dispatches on caseIndex and then on label. A body that returned the suspension marker therefore
 * continues after the call that suspended when n is called again with that call's result. Nine
 * bodies share emitLoadingThenResult, which emits a loading state, queries a repository and emits
 * the answer; the others load data, watch files or the network, send to an actor, or drive UI and
 * lifecycle work.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.view.InputEvent
import android.widget.FrameLayout
import app.melrivia.mobile.R
import app.melrivia.repository.ApiService
import app.melrivia.repository.model.CoinCouponDetailModel
import app.melrivia.step.Status
import app.melrivia.ui.MainActivity
import java.io.File
import java.util.Objects
import java.util.concurrent.CancellationException

/**
 * Several coroutine bodies sharing one class; [caseIndex] selects the body that runs.
 * [label] holds the resume point, the capture fields hold captured values and spilled locals.
 */
class SuspendLambdaTask : hi2, dw0 {
    /**
     * Resume point: 0 on every new task and set just before each call that may return the
     * suspension marker, so the next n call skips past that call. Bodies that suspend more than
     * once use 1, 2 and 3 in order.
     */
    @JvmField
    var label = 0

    /**
     * Selects the body in both k and n. k always passes this value on, so the task it builds runs
     * the same body. Any value above 23 runs the final else branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Holds either a captured value or, in bodies built by k from the argument of g, that
     * argument, such as a scope, collector or producer. Several bodies also keep a local here
     * across a suspension and set it to null once it is no longer read.
     */
    @JvmField
    var secondCapture: Any? = null

    /**
     * The only capture that is never reassigned; each constructor sets it from its last captured
     * argument.
     */
    @JvmField
    val thirdCapture: Any?

    @JvmField
    var firstCapture: Any? = null

    /**
     * Fills all three capture fields in argument order.
     */
    constructor(captured1: Any?, captured2: Any?, captured3: Any?, completion: s10?, index: Int) : super(2, completion) {
        caseIndex = index
        firstCapture = captured1
        secondCapture = captured2
        thirdCapture = captured3
    }

    /**
     * Fills only thirdCapture; k sets secondCapture afterwards when the body needs the argument of
     * g.
     */
    constructor(captured: Any?, completion: s10?, index: Int) : super(2, completion) {
        caseIndex = index
        thirdCapture = captured
    }

    /**
     * Chosen over the four-argument Any? constructor whenever the second argument is statically a
     * Comparable, such as String in case 5 or Uri in case 8. It fills secondCapture and
     * thirdCapture and leaves firstCapture null.
     */
    constructor(captured: Any?, comparable: Comparable<*>?, completion: s10?, index: Int) : super(2, completion) {
        caseIndex = index
        secondCapture = captured
        thirdCapture = comparable
    }

    /**
     * Fills firstCapture and thirdCapture, leaving secondCapture for k to set from the argument of
     * g.
     */
    constructor(captured1: Any?, captured2: Any?, completion: s10?, index: Int) : super(2, completion) {
        caseIndex = index
        firstCapture = captured1
        thirdCapture = captured2
    }

    /**
     * Used by the cases that run emitLoadingThenResult: the repository goes into thirdCapture, and
     * k then stores the collector in secondCapture.
     */
    constructor(completion: s10?, viewModel: al?, index: Int) : super(2, completion) {
        caseIndex = index
        thirdCapture = viewModel
    }

    /**
     * Builds a fresh task with k, with o1 as the value and o2 as the completion, and starts it
     * with n on oq2.a. The receiver itself is never run, so one instance can be invoked many times
     * and each run keeps its own label and captures.
     */
    override fun g(o1: Any?, o2: Any?): Any? {
        return (k(o2 as s10?, o1) as SuspendLambdaTask).n(oq2.a)
    }

    /**
     * Returns a new task for the same caseIndex, casting and copying the captured fields. Cases
     * that read a scope, collector or producer store value in secondCapture; the others ignore
     * value. Example: in case 8 the li0 from secondCapture and the Uri from thirdCapture go to the
     * Comparable constructor and land in the same fields.
     */
    override fun k(completion: s10?, value: Any?): s10 {
        val captured = thirdCapture
        when (caseIndex) {
            0 -> {
                val task = SuspendLambdaTask(completion, captured as vd?, 0)
                task.secondCapture = value
                return task
            }
            1 -> return SuspendLambdaTask(firstCapture as rl?, secondCapture as Bitmap?, captured as c7?, completion, 1)
            2 -> {
                val task = SuspendLambdaTask(completion, captured as mm?, 2)
                task.secondCapture = value
                return task
            }
            3 -> {
                val task = SuspendLambdaTask(firstCapture as ar0?, captured as gs?, completion, 3)
                task.secondCapture = value
                return task
            }
            4 -> {
                val task = SuspendLambdaTask(completion, captured as zs?, 4)
                task.secondCapture = value
                return task
            }
            5 -> return SuspendLambdaTask(secondCapture as vv?, captured as String?, completion, 5)
            6 -> {
                val task = SuspendLambdaTask(captured as na0?, completion, 6)
                task.secondCapture = value
                return task
            }
            7 -> {
                val task = SuspendLambdaTask(firstCapture as na0?, captured as dw0?, completion, 7)
                task.secondCapture = value
                return task
            }
            8 -> return SuspendLambdaTask(secondCapture as li0?, captured as Uri?, completion, 8)
            9 -> return SuspendLambdaTask(firstCapture as Context?, secondCapture as ak?, captured as pv0?, completion, 9)
            10 -> {
                val task = SuspendLambdaTask(completion, captured as b41?, 10)
                task.secondCapture = value
                return task
            }
            11 -> {
                val task = SuspendLambdaTask(completion, captured as c41?, 11)
                task.secondCapture = value
                return task
            }
            12 -> return SuspendLambdaTask(firstCapture as i61?, secondCapture as fs1?, captured as Long?, completion, 12)
            13 -> {
                val task = SuspendLambdaTask(firstCapture as dw0?, captured as kq?, completion, 13)
                task.secondCapture = value
                return task
            }
            14 -> return SuspendLambdaTask(firstCapture as MainActivity?, secondCapture as qg2?, captured as m60?, completion, 14)
            15 -> {
                val task = SuspendLambdaTask(completion, captured as gf1?, 15)
                task.secondCapture = value
                return task
            }
            16 -> return SuspendLambdaTask(firstCapture as xg1?, secondCapture as Uri?, captured as InputEvent?, completion, 16)
            17 -> {
                val task = SuspendLambdaTask(captured as File?, completion, 17)
                task.secondCapture = value
                return task
            }
            18 -> {
                val task = SuspendLambdaTask(firstCapture as z00?, captured as il1?, completion, 18)
                task.secondCapture = value
                return task
            }
            19 -> return SuspendLambdaTask(firstCapture as ir1?, secondCapture as Uri?, captured as Context?, completion, 19)
            20 -> {
                val task = SuspendLambdaTask(completion, captured as st1?, 20)
                task.secondCapture = value
                return task
            }
            21 -> {
                val task = SuspendLambdaTask(completion, captured as k82?, 21)
                task.secondCapture = value
                return task
            }
            22 -> {
                val task = SuspendLambdaTask(completion, captured as cc2?, 22)
                task.secondCapture = value
                return task
            }
            23 -> return SuspendLambdaTask(firstCapture as jk0?, secondCapture as h03?, captured as ho1?, completion, 23)
            else -> return SuspendLambdaTask(firstCapture as z03?, secondCapture as ob1?, captured as lz2?, completion, 24)
        }
    }

    /**
     * Runs the body for caseIndex from the point label records. result is the value produced by
     * the last suspended call, or oq2.a on the first run from g, and every branch hands it to
     * xu0.r before using it. A label the body does not expect goes to yi.k with a message, and
     * most bodies then return null.
     */
    override fun n(result: Any?): Any? {
        // Compared by identity against every call that may suspend; returning it hands control
        // back until n is called again.
        val suspended = x20.COROUTINE_SUSPENDED
        when (caseIndex) {
            // Cases 0, 2, 4, 10, 11, 15, 20, 21 and 22 differ only in the repository cast from
            // thirdCapture and the request made on it. Each request receives this task so it can
            // suspend and later resume it.
            0 -> return emitLoadingThenResult(result, { (thirdCapture as vd).e() }) { it.p(this) }
            1 -> {
                val bitmap = secondCapture as Bitmap
                val owner = firstCapture as rl
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        yi.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    xu0.r(result)
                } else {
                    xu0.r(result)
                    // The Uri comes from em.s using the bitmap and the owner's fields k, A, B and
                    // C. It is built only on the first run, so a resume at label 1 neither
                    // rebuilds nor resends the item.
                    val uri = em.s(owner.k, bitmap, owner.A, owner.B, owner.C)
                    val l = (thirdCapture as c7).l
                    val item = pl(bitmap, uri, null, l)
                    label = 1
                    // owner.a is the only suspension; when it completes without suspending, the
                    // body returns oq2.a at once.
                    if (owner.a(item, this) === suspended) {
                        return suspended
                    }
                }
                return oq2.a
            }
            2 -> return emitLoadingThenResult(result, { (thirdCapture as mm).e() }) { it.s(this) }
            3 -> {
                val unit = oq2.a
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        yi.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    xu0.r(result)
                } else {
                    xu0.r(result)
                    val scope = secondCapture as w20
                    val collector = firstCapture as ar0
                    val flow = thirdCapture as gs
                    val context = flow.k
                    val capacity = flow.l
                    // A capacity of -3 is passed to xu0.a as -2 and any other value is passed
                    // unchanged: 64 stays 64, while -3 becomes -2.
                    val i = if (capacity == -3) -2 else capacity
                    val overflow = flow.m
                    val start = z20.ATOMIC
                    val block = i6(flow, null, 7)
                    val channel = xu0.a(i, overflow, 4)
                    val producerContext = d51.p(scope, context)
                    val producer = mt1(producerContext, channel)
                    // The producer is started with z20.ATOMIC and block i6(flow, null, 7) before
                    // collection begins.
                    producer.f0(start, producer, block)
                    // The scope is no longer read once the producer exists, so it is dropped
                    // before suspending in l50.j.
                    secondCapture = null
                    label = 1
                    val emitted = l50.j(collector, producer, true, this)
                    // This test reduces to emitted being the suspension marker; any other value
                    // ends the body with oq2.a.
                    if ((if (emitted !== suspended) unit else emitted) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            4 -> return emitLoadingThenResult(result, { (thirdCapture as zs).e() }) { it.Q("", "", true, this) }
            5 -> {
                val couponId = thirdCapture as String
                val viewModel = secondCapture as vv
                val liveData = viewModel.f
                val state = label
                // Labels: 0 fetches the coupon, 1 resumes after the fetch, and 2 resumes after
                // rx.I with the model kept in firstCapture.
                if (state != 0 && state != 1 && state != 2) {
                    yi.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (state == 0) {
                    xu0.r(result)
                }
                // Everything from the fetch to posting SUCCESS runs inside the try, so a null
                // token, a failed fetch or a throw on resume all end in the catch below.
                try {
                    val model: CoinCouponDetailModel
                    if (state == 2) {
                        model = firstCapture as CoinCouponDetailModel
                        xu0.r(result)
                    } else {
                        val response: Any?
                        if (state == 1) {
                            xu0.r(result)
                            response = result
                        } else {
                            val api: ApiService = viewModel.b
                            // A null token throws here; as an Exception it reaches the catch below
                            // just like a failed fetch.
                            val token = viewModel.e!!
                            label = 1
                            response = api.getCoinCoupon(token, couponId, "1", this)
                            if (response === suspended) {
                                return suspended
                            }
                        }
                        model = response as CoinCouponDetailModel
                        val main = ee1.a
                        // The model is handed to block ql(viewModel, couponId, model, null, 2),
                        // which runs through rx.I on ee1.a before SUCCESS is posted. firstCapture
                        // keeps the model so that a resume at label 2 can still post it.
                        val block = ql(viewModel, couponId, model, null, 2)
                        firstCapture = model
                        label = 2
                        if (rx.I(main, block, this) === suspended) {
                            return suspended
                        }
                    }
                    // SUCCESS is posted only after both suspensions have completed. The ERROR
                    // branch posts the exception message, which may be null.
                    liveData.i(j32(Status.SUCCESS, model, null))
                } catch (e: Exception) {
                    // An error is only posted while nothing has been posted yet
                    if (liveData.d() == null) {
                        val message = e.message
                        liveData.i(j32(Status.ERROR, null, message))
                    }
                }
                return oq2.a
            }
            6 -> {
                val unit = oq2.a
                val store = thirdCapture as na0
                val state = label
                // Labels: 0 loads the current value, 1 resumes after that load, 2 resumes after
                // emitting it, and 3 resumes after the update collection and simply returns.
                if (state != 0 && state != 1 && state != 2) {
                    if (state == 3) {
                        xu0.r(result)
                        return unit
                    }
                    yi.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val collector: ar0
                val current: ef2
                if (state == 2) {
                    current = firstCapture as x80
                    collector = secondCapture as ar0
                    xu0.r(result)
                } else {
                    val response: Any?
                    if (state == 1) {
                        collector = secondCapture as ar0
                        xu0.r(result)
                        response = result
                    } else {
                        xu0.r(result)
                        collector = secondCapture as ar0
                        secondCapture = collector
                        label = 1
                        // The first value comes from block v90(store, null, 2) run through rx.I on
                        // store.c.f(); the collector stays in secondCapture across that call.
                        response = rx.I(store.c.f(), v90(store, null, 2), this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    current = response as ef2
                    // Only an x80 result is emitted before the updates are collected. fq2 ends in
                    // yi.k and returns null, yv1 throws its b, and np0 ends the body without
                    // collecting. A result of any other type goes straight to the collection
                    // below.
                    if (current is x80) {
                        val data = current.b
                        secondCapture = collector
                        firstCapture = current
                        label = 2
                        if (collector.j(data, this) === suspended) {
                            return suspended
                        }
                    } else {
                        if (current is fq2) {
                            yi.k("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            return null
                        }
                        if (current is yv1) {
                            throw current.b
                        }
                        if (current is np0) {
                            return unit
                        }
                    }
                }
                // The updates flow starts from store.h.l and is wrapped innermost first: gr0 with
                // v90 and 1, gr0 with w90 and 5, gr0 with x90 over the current value and 4, s00
                // with 1, and finally gr0 with y90 and 0.
                val stateFlow = store.h.l as gf2
                val first = v90(store, null, 0)
                val withFirst = gr0(first, 1, stateFlow)
                val second = w90(2, null, 0)
                val withSecond = gr0(withFirst, 5, second)
                val third = x90(current, null, 0)
                val withThird = gr0(withSecond, 4, third)
                val wrapped = s00(1, withThird)
                val last = y90(store, null)
                val updates = gr0(wrapped, 0, last)
                // Both captures are cleared before the final collection, which is the body's last
                // suspension.
                secondCapture = null
                firstCapture = null
                label = 3
                // An fl2 collector makes the body throw its k instead of collecting.
                if (collector is fl2) {
                    throw collector.k
                }
                val collected = updates.b(collector, this)
                if ((if (collected !== suspended) unit else collected) === suspended) {
                    return suspended
                }
                return unit
            }
            7 -> {
                val store = firstCapture as na0
                // Sends a message to the store's actor and returns the acknowledged value; label 1
                // means the wait on ack has resumed and result carries that value.
                val state = label
                var value: Any? = null
                if (state != 0) {
                    if (state == 1) {
                        xu0.r(result)
                        value = result
                    } else {
                        yi.k("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    xu0.r(result)
                    val scope = secondCapture as w20
                    // ack is built with sx(true) and N(null) is called on it. It then goes into
                    // the message together with the transform, store.h.s() and the scope's
                    // context.
                    val ack = sx(true)
                    ack.N(null)
                    val lastState = store.h.s()
                    val transform = thirdCapture as dw0
                    val context = scope.f()
                    val message = ci1(transform, ack, lastState, context)
                    val actor = store.l
                    val sent = (actor.n as rn).j(message)
                    // An `is` result makes the body throw its cause when one is present, or
                    // otherwise a zu carrying the message shown.
                    if (sent is `is`) {
                        val cause = sent.a
                        throw cause ?: zu("Channel was closed normally")
                    }
                    if (sent !is js) {
                        // The first queued message starts the consumer
                        if ((actor.o as od).a.getAndIncrement() == 0) {
                            rx.y(actor.l as w20, null, null, i6(actor, null, 27), 3)
                        }
                        label = 1
                        // The return value of ack.r is handed back as is, so the caller receives
                        // either the suspension marker or the acknowledged value.
                        value = ack.r(this)
                    } else {
                        yi.k("Check failed.")
                    }
                }
                return value
            }
            8 -> {
                val unit = oq2.a
                val uri = thirdCapture as Uri
                val fragment = secondCapture as li0
                val state = label
                val copied: Any?
                val target: li0
                // Label 1 resumes after the copy, taking the fragment back from firstCapture. This
                // is the same object as secondCapture, so target and fragment refer to one
                // fragment.
                if (state != 0) {
                    if (state != 1) {
                        yi.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = firstCapture as li0
                    xu0.r(result)
                    copied = result
                } else {
                    xu0.r(result)
                    val applicationContext = fragment.requireContext().applicationContext
                    Objects.toString(uri)
                    // The copy runs sd(applicationContext, uri, null, 1) through rx.I on wb0.m,
                    // using an application context taken before suspending.
                    val io = wb0.m
                    val block = sd(applicationContext, uri, null, 1)
                    firstCapture = fragment
                    label = 1
                    copied = rx.I(io, block, this)
                    if (copied === suspended) {
                        return suspended
                    }
                    target = fragment
                }
                // A null result clears p, and nothing else in this body runs.
                target.p = copied as File?
                val localFile = fragment.p
                if (localFile != null) {
                    fragment.B = true
                    val string = fragment.I().getString("profile_remote_preview", null)
                    // C becomes null when the stored preview is missing or li0.K returns true for
                    // it; otherwise C holds the stored string.
                    fragment.C = if (string == null || li0.K(string)) null else string
                    fragment.I().edit().putString("profile_local_path", localFile.absolutePath).apply()
                    // wa0.c is true only when the copied file exists and is longer than 0 bytes.
                    // An empty file is still saved as the local path and passed to L.
                    wa0.c = localFile.exists() && localFile.length() > 0L
                    localFile.absolutePath
                    localFile.absolutePath
                    localFile.exists()
                    localFile.length()
                    fragment.L(localFile.absolutePath)
                    val callback = vt1(localFile, fragment)
                    // The request is built from the file name and callback vt1(localFile,
                    // fragment). The resulting xv1 source is observed on the fragment's view
                    // lifecycle with a4(fragment, 5).
                    val request = ol3.f(localFile.name, callback)
                    val viewModel = fragment.J()
                    xv1.k(i5(null, viewModel, request, 7)).e(fragment.viewLifecycleOwner, a4(fragment, 5))
                }
                return unit
            }
            9 -> {
                val unit = oq2.a
                val state = label
                if (state != 0 && state != 1) {
                    yi.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Labels: 0 starts the load, and 1 resumes with the loaded value.
                if (state == 0) {
                    xu0.r(result)
                }
                var categories: hr? = null
                try {
                    val response: Any?
                    if (state == 1) {
                        xu0.r(result)
                        response = result
                    } else {
                        // The categories come from block lo0(2, null, 0) run through rx.I on
                        // wb0.m.
                        val block = lo0(2, null, 0)
                        label = 1
                        response = rx.I(wb0.m, block, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    categories = response as hr?
                } catch (e: Exception) {
                    // A failed load leaves the categories unchanged
                }
                // When categories is null, whether it loaded as null or was left null by the
                // catch, no0.d and the persisted "categories" value stay as they were.
                if (categories != null) {
                    no0.d = categories
                    val context = firstCapture as Context
                    l72.e(context, "categories", categories)
                    // no0.d and the persisted copy are updated even when the view is gone; pv0.i
                    // is called only while the view of secondCapture is non-null.
                    if ((secondCapture as ak).view != null) {
                        (thirdCapture as pv0).i(categories)
                    }
                }
                return unit
            }
            10 -> return emitLoadingThenResult(result, { (thirdCapture as b41).e() }) { it.I(this) }
            11 -> return emitLoadingThenResult(result, { (thirdCapture as c41).e() }) { it.H(this) }
            12 -> {
                val state = label
                val value: Any?
                if (state != 0) {
                    if (state == 1) {
                        xu0.r(result)
                        value = result
                    } else {
                        yi.k("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    xu0.r(result)
                    // Block ql(fs1, Long, null, 3) is wrapped in bs1 and handed to runner.b from
                    // i61.c. Whatever runner.b returns, including the suspension marker, is
                    // returned directly, and a resume at label 1 returns result.
                    val runner = (firstCapture as i61).c
                    val block = ql(secondCapture as fs1, thirdCapture as Long?, null, 3)
                    label = 1
                    value = runner.b(bs1(block, null, 1), this)
                }
                return value
            }
            13 -> {
                val completer = thirdCapture as kq
                val state = label
                // Labels: 0 runs the block with the scope from secondCapture, and 1 resumes with
                // its value; the scope is read only at label 0.
                if (state != 0 && state != 1) {
                    yi.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                var scope: w20? = null
                if (state == 0) {
                    xu0.r(result)
                    scope = secondCapture as w20
                }
                try {
                    val value: Any?
                    if (state == 1) {
                        xu0.r(result)
                        value = result
                    } else {
                        val block = firstCapture as dw0
                        label = 1
                        value = block.g(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    // The block's value completes kq through a. Any throw from the block or from
                    // xu0.r on resume is routed to the catches below.
                    completer.a(value)
                } catch (e: CancellationException) {
                    completer.d = true
                    val future = completer.b
                    if (future != null && future.l.cancel(true)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                } catch (e: Throwable) {
                    // Any other throwable is passed to completer.b as the failure.
                    completer.b(e)
                }
                return oq2.a
            }
            14 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        yi.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    xu0.r(result)
                } else {
                    xu0.r(result)
                    val activity = firstCapture as MainActivity
                    val update = secondCapture as qg2
                    val dialog = thirdCapture as m60
                    // lifecycle is activity.n; dispatcher.H, given this task's context l, decides
                    // whether the work may run right away.
                    val lifecycle = activity.n
                    val resumed = h91.RESUMED
                    val dispatcher = ee1.a.o
                    val context = this.l
                    val dispatchNeeded = dispatcher.H(context)
                    // Runs at once when already resumed on the right thread, else waits for RESUMED
                    if (!dispatchNeeded) {
                        val current = lifecycle.c
                        if (current == h91.DESTROYED) {
                            throw l91(null)
                        }
                        // compareTo follows h91's declaration order, so any state at or after
                        // RESUMED in that order counts as resumed.
                        if (current.compareTo(resumed) >= 0) {
                            // With update.a set, dialog.a() runs and qw0(activity, 12, update) is
                            // posted on the binding root to run 350 ms later; otherwise only
                            // dialog.a() runs.
                            if (update.a) {
                                dialog.a()
                                (activity.binding.a as FrameLayout).postDelayed(qw0(activity, 12, update), 350L)
                                return oq2.a
                            }
                            dialog.a()
                            return oq2.a
                        }
                    }
                    // On the waiting path the same work is wrapped in yd1(update, dialog,
                    // activity) and handed to xu0.q with the dispatch flag and dispatcher. A
                    // resume at label 1 just returns oq2.a.
                    val block = yd1(update, dialog, activity)
                    label = 1
                    if (xu0.q(lifecycle, dispatchNeeded, dispatcher, block, this) === suspended) {
                        return suspended
                    }
                }
                return oq2.a
            }
            15 -> return emitLoadingThenResult(result, { (thirdCapture as gf1).e() }) { it.J(this) }
            16 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        yi.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    xu0.r(result)
                } else {
                    xu0.r(result)
                    // The call goes to manager from xg1.a with the Uri and a possibly null
                    // InputEvent. Its result is not kept, and a resume at label 1 returns oq2.a.
                    val manager = (firstCapture as xg1).a
                    val uri = secondCapture as Uri
                    val event = thirdCapture as InputEvent?
                    label = 1
                    if (manager.f(uri, event, this) === suspended) {
                        return suspended
                    }
                }
                return oq2.a
            }
            17 -> {
                val state = label
                val producer: mt1
                val registration: sz0
                // Labels: 0 registers a listener and suspends in producer.n.g, 1 resumes with the
                // registration and producer taken from the captures, and 2 returns after b90.a.
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            xu0.r(result)
                            return oq2.a
                        }
                        yi.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    registration = firstCapture as sz0
                    producer = secondCapture as mt1
                    xu0.r(result)
                } else {
                    xu0.r(result)
                    producer = secondCapture as mt1
                    val file = thirdCapture as File
                    val listener = j20(file, 1, producer)
                    // A file with no parent throws here before anything is registered. The
                    // canonical parent path is the map key, so two files in one directory share
                    // one ak1.
                    val parentFile = file.parentFile!!
                    val path = parentFile.canonicalFile.path
                    // One observer per directory, shared by all listeners
                    synchronized(ak1.b) {
                        val observers = ak1.c
                        var existing = observers.get(path)
                        if (existing == null) {
                            existing = ak1(path)
                            observers.put(path, existing)
                        }
                        val observer = existing as ak1
                        observer.a.add(listener)
                        // startWatching runs only when the listener just added brings the count to
                        // 1: the first file in a directory starts watching, while a second raises
                        // the count to 2 and does not.
                        if (observer.a.size == 1) {
                            observer.startWatching()
                        }
                    }
                    // The registration records the path and listener; ix(28, registration) is what
                    // b90.a receives after the first suspension.
                    registration = sz0(path, 1, listener)
                    val unit = oq2.a
                    secondCapture = producer
                    firstCapture = registration
                    label = 1
                    // registration and producer are kept in the captures across this suspension so
                    // that label 1 can build the close action.
                    if (producer.n.g(this, unit) === suspended) {
                        return suspended
                    }
                }
                val onClose = ix(28, registration)
                // Captures are cleared before b90.a, the last suspension, because producer and
                // registration are not read after it.
                secondCapture = null
                firstCapture = null
                label = 2
                if (b90.a(producer, onClose, this) === suspended) {
                    return suspended
                }
                return oq2.a
            }
            18 -> {
                val unit = oq2.a
                val tracker = thirdCapture as il1
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        yi.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    xu0.r(result)
                } else {
                    xu0.r(result)
                    val producer = secondCapture as mt1
                    val request: NetworkRequest? = (firstCapture as z00).a()
                    // Without a request, producer.n.d(null, false) is the only action, and the
                    // body returns without registering or suspending.
                    if (request == null) {
                        producer.n.d(null, false)
                    } else {
                        // The job i6(tracker, producer, null, 22) is launched in producer before
                        // the callback is built, so hl1 holds both the job and the producer.
                        val job = rx.y(producer, null, null, i6(tracker, producer, null, 22), 3)
                        val callback = hl1(job, producer)
                        ad1.e()
                        tracker.a.registerNetworkCallback(request, callback)
                        // gl1(tracker, 0, callback) is handed to b90.a, which is where this body
                        // suspends; label 1 returns oq2.a.
                        val unregister = gl1(tracker, 0, callback)
                        label = 1
                        if (b90.a(producer, unregister, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
            19 -> {
                val sourceUri = secondCapture as Uri
                val fragment = firstCapture as ir1
                val state = label
                val response: Any?
                if (state != 0) {
                    if (state != 1) {
                        yi.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    xu0.r(result)
                    response = result
                } else {
                    xu0.r(result)
                    val io = wb0.m
                    val context = thirdCapture as Context
                    val block = hr1(fragment, context, sourceUri, null)
                    label = 1
                    response = rx.I(io, block, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // A null Uri from the hr1 block falls back to sourceUri, and the crop is launched
                // only while fragment.n is non-null.
                val uri = response as Uri?
                if (fragment.n != null) {
                    val cropUri = uri ?: sourceUri
                    val launcher = fragment.t
                    val shape = g70.RECTANGLE
                    val guidelines = h70.ON
                    val string = fragment.getString(R.string.str_coupon)
                    val string1 = fragment.getString(R.string.str_submit)
                    // The options set shape RECTANGLE, guidelines ON and the str_coupon and
                    // str_submit strings; every other argument is passed as it stands.
                    val options = d70(shape, null, 0.0f, 0.0f, 0.0f, guidelines, null, false, false, false, false, false,
                        false, 0, 0.0f, true, 16, 9, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0, 0, 0.0f, 0, 0, 0, 0, 640,
                        360, 0, 0, string, false, false, string1, 0.0f, 0, null, -3670149, -16780365, 63)
                    // launcher is fragment.t, and it receives b70 with the chosen Uri and these
                    // options.
                    launcher.a(b70(cropUri, options))
                }
                return oq2.a
            }
            20 -> return emitLoadingThenResult(result, { (thirdCapture as st1).e() }) { it.K(this) }
            21 -> return emitLoadingThenResult(result, { (thirdCapture as k82).e() }) { it.n(this) }
            22 -> return emitLoadingThenResult(result, { (thirdCapture as cc2).e() }) { it.M(this) }
            23 -> {
                val spec = secondCapture as h03
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        yi.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    xu0.r(result)
                } else {
                    xu0.r(result)
                    // The flow comes from jk0.d(spec) and is collected by qr0(listener, 2, spec);
                    // label 1 returns oq2.a once collection ends.
                    val flow = (firstCapture as jk0).d(spec)
                    val listener = thirdCapture as ho1
                    val collector = qr0(listener, 2, spec)
                    label = 1
                    if (flow.b(collector, this) === suspended) {
                        return suspended
                    }
                }
                return oq2.a
            }
            else -> {
                // Labels: 0 may run the setup step below, 1 resumes after that step, and 2 returns
                // the result of a13.a as the body's value.
                val worker = secondCapture as ob1
                val wrapper = firstCapture as z03
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            xu0.r(result)
                            return result
                        }
                        yi.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    xu0.r(result)
                } else {
                    xu0.r(result)
                    val context: Context = wrapper.b
                    val spec = wrapper.a
                    val updater = thirdCapture as lz2
                    val taskExecutor = wrapper.d
                    // label is set to 1 before the optional step. If that step completes without
                    // suspending, the body falls through to the code after the branch, just as a
                    // resume at label 1 does.
                    label = 1
                    var outcome: Any? = oq2.a
                    // Before Android 12 the foreground info is set up first
                    if (spec.q && Build.VERSION.SDK_INT < 31) {
                        val executor = taskExecutor.o as vz0
                        val updated = rx.I(fh2.o(executor), i5(16, null, worker, spec, updater, context), this)
                        if (updated === suspended) {
                            outcome = updated
                        }
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                ad1.e()
                // worker.b() is called after ad1.e(). The return value of a13.a is returned
                // directly, whether or not it is the suspension marker.
                val future = worker.b()
                label = 2
                return a13.a(future, worker, this)
            }
        }
    }

    /**
     * Emits a loading state to the collector held in [secondCapture], then loads from the
     * repository and emits that result too.
     */
    private fun emitLoadingThenResult(result: Any?, repository: () -> x12, request: (x12) -> Any?): Any? {
        // Labels: 0 emits loading, 1 resumes after that emission, 2 resumes with the response, and
        // 3 resumes after the final emission. A run that suspends at every step resumes three
        // times, at labels 1, 2 and 3.
        val suspended = x20.COROUTINE_SUSPENDED
        val state = label
        if (state != 0 && state != 1 && state != 2) {
            if (state == 3) {
                xu0.r(result)
                return oq2.a
            }
            yi.k("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        val collector: zb1
        val response: Any?
        if (state == 2) {
            collector = firstCapture as zb1
            xu0.r(result)
            response = result
        } else {
            collector = secondCapture as zb1
            xu0.r(result)
            if (state == 0) {
                // The loading value l42(null, qf2.LOADING, null, 5) is sent only on the first run;
                // a resume at label 1 skips straight to the request.
                val loading = l42(null, qf2.LOADING, null, 5)
                secondCapture = collector
                label = 1
                if (collector.a(loading, this) === suspended) {
                    return suspended
                }
            }
            // The repository is resolved only after the loading emission has completed.
            val source = repository()
            // The collector moves from secondCapture to firstCapture before the request, so that
            // label 2 knows where to find it.
            secondCapture = null
            firstCapture = collector
            label = 2
            response = request(source)
            if (response === suspended) {
                return suspended
            }
        }
        // Both captures are cleared before the final emission, and the response is sent exactly as
        // the request returned it.
        secondCapture = null
        firstCapture = null
        label = 3
        if (collector.a(response, this) === suspended) {
            return suspended
        }
        return oq2.a
    }
}
