/*
 * Runs one of seven suspend steps against a MainActivityCompose, chosen by kind. Two steps read a
 * setting from the MainSettings that ju8.w returns for the settings flow: startupOption or
 * monitorOn. The others call checkState, obtain and initialise the SettingsViewModel, run
 * DefaultModule.setUp, run DataStoreManager.load, or run ReferralDialogCoroutine through km8.a0
 * with xi3.a. Every step follows the same pattern. Label 0 sets label to 1 and makes one
 * suspending call, label 1 takes the resumed value, and other labels pass the resume-before-invoke
 * message to od.r. invoke starts a fresh copy bound to the new continuation.
 */
package unnamed

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose

/**
 * Several single-argument suspend tasks run against a [MainActivityCompose]; [kind] selects which one.
 */
class LoadSettingsTask(
    @JvmField val mainActivityCompose: MainActivityCompose,
    continuation: xw0?,
    @JvmField val kind: Int
) : d36(1, continuation), g52 {
    /**
     * Resume point: 0 before the first run and 1 while the step's call is pending.
     */
    @JvmField
    var label = 0

    /**
     * Any kind above 5 is copied as kind 6. The else branch treats them all the same, so the
     * result does not change.
     */
    override fun invoke(o: Any?): Any? {
        val unit = im6.a
        val continuation = o as xw0?
        return when (kind) {
            0 -> LoadSettingsTask(mainActivityCompose, continuation, 0).invokeSuspend(unit)
            1 -> LoadSettingsTask(mainActivityCompose, continuation, 1).invokeSuspend(unit)
            2 -> LoadSettingsTask(mainActivityCompose, continuation, 2).invokeSuspend(unit)
            3 -> LoadSettingsTask(mainActivityCompose, continuation, 3).invokeSuspend(unit)
            4 -> LoadSettingsTask(mainActivityCompose, continuation, 4).invokeSuspend(unit)
            5 -> LoadSettingsTask(mainActivityCompose, continuation, 5).invokeSuspend(unit)
            else -> LoadSettingsTask(mainActivityCompose, continuation, 6).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result: Any? = o
        var unit: Any? = im6.a
        val activity = mainActivityCompose
        val suspended = ly0.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        od.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    tt2.Z(result)
                } else {
                    tt2.Z(result)
                    val settingsFlow = activity.dataStoreManager.settingsFlow
                    label = 1
                    // result ends up as the MainSettings either way: returned here directly, or
                    // passed back in o on resume. Both paths reach the same cast below.
                    result = ju8.w(settingsFlow, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // Throws if the value produced or resumed with is not a MainSettings.
                return (result as MainSettings).startupOption
            }
            1 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        tt2.Z(result)
                    } else {
                        od.r("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    tt2.Z(result)
                    label = 1
                    if (activity.checkState(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            2 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        tt2.Z(result)
                        return unit
                    }
                    // An unknown label falls through to return null without the unit result.
                    od.r("call to 'resume' before 'invoke' with coroutine")
                } else {
                    tt2.Z(result)
                    val store = activity.f()
                    val factory = activity.c()
                    val extras = activity.d()
                    // Builds a provider from the activity's f(), c() and d() results. It looks the
                    // view model up under a key made from a fixed prefix plus the class name, so
                    // class name a.B gives "androidx.lifecycle.ViewModelProvider.DefaultKey:a.B".
                    val provider = bk6(store, factory, extras)
                    val modelClass = a35.a(SettingsViewModel::class.java)
                    val className = modelClass.b()
                    // A null class name skips creation. The message is passed to od.n and the
                    // branch returns null.
                    if (className != null) {
                        val viewModel = provider.p(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className) as SettingsViewModel
                        label = 1
                        // initialize receives the activity and this task as continuation. The
                        // branch returns unit unless that call suspends.
                        if (viewModel.initialize(activity, this) === suspended) {
                            unit = suspended
                        }
                        return unit
                    }
                    od.n("Local and anonymous classes can not be ViewModels")
                }
                return null
            }
            3 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        tt2.Z(result)
                    } else {
                        od.r("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    tt2.Z(result)
                    label = 1
                    if (DefaultModule.setUp(activity, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            4 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        od.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resume path for kind 4. It feeds the same cast as the first run, but reads
                    // monitorOn.
                    tt2.Z(result)
                } else {
                    tt2.Z(result)
                    val settingsFlow = activity.dataStoreManager.settingsFlow
                    label = 1
                    result = ju8.w(settingsFlow, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                return (result as MainSettings).monitorOn
            }
            5 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        tt2.Z(result)
                    } else {
                        od.r("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    tt2.Z(result)
                    label = 1
                    // The loaded value is returned to the caller unchanged.
                    result = DataStoreManager.load(activity, this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        tt2.Z(result)
                    } else {
                        od.r("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    tt2.Z(result)
                    val dispatcher = xi3.a
                    // Built with a null continuation. km8.a0 gets xi3.a, this task and this
                    // continuation, and its value is dropped in favour of unit.
                    val dialogTask = ReferralDialogCoroutine(activity, null, 1)
                    label = 1
                    if (km8.a0(dispatcher, dialogTask, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }
}
