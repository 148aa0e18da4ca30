/*
 * Runs one initialization of the TTAdSdk library on behalf of a TTATInitManager and reports the
 * outcome back to that manager. run reads the task's fields through static guarded getters,
 * threads them through helper calls that fill a TTAdConfig.Builder, optionally attaches the
 * manager's custom controller, and hands the built config and a new InitListener to
 * MapWriter.initSdk. The listener's fail reports a failure to the manager. Its success builds a
 * ReadyNotifier and passes it with the manager's handler to MapWriter.postDelayed, and the
 * notifier marks the manager and reports success. Each static getter or notifier in the file reads
 * or acts only when its guard value falls on the required side of zero; otherwise it returns null,
 * false or nothing. Anything thrown while run builds the config or starts the SDK becomes a
 * failure report.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.os.Handler;

import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.onlineapi.MapWriter;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

/**
 * Holds the inputs for one initialization attempt. The fields are final and set only by the
 * constructor, so a task always carries the values it was created with. The static getters below
 * read them back from an Object target, so the target must really be a TTATInitTask or the cast
 * throws ClassCastException.
 */
final class TTATInitTask implements Runnable {
    final String appId;
    final String appName;
    /**
     * Passed unchanged to AdxArgChecker.applyValues while the config is built. The array is stored
     * by reference, so changes the caller makes before run executes are seen by run.
     */
    final int[] values;
    final Context context;
    /**
     * Owner of this attempt; it supplies the manager id, the custom controller and the handler,
     * and it receives the result through finishInit.
     */
    final TTATInitManager manager;

    /**
     * Only stores the arguments; nothing is checked here, so a null manager or context shows up
     * only later, inside run or inside the callbacks.
     */
    TTATInitTask(TTATInitManager manager, String appId, String appName, int[] values, Context context) {
        this.manager = manager;
        this.appId = appId;
        this.appName = appName;
        this.values = values;
        this.context = context;
    }

    // Returns null when the guard check fails.
    public static TTCustomController getController(Object target) {
        // Worked trace of the state machine that every guarded method in this file uses: state
        // starts at 1616, and 1616 XOR 0x661 gives 49. At 49 a passing guard sets 1709, and 1709
        // XOR 0x661 gives 204, which does the real work. A failing guard leaves the switch, sets
        // 1678, and 1678 XOR 0x661 gives 239, which returns the default. Here the guard passes
        // only when check is above zero.
        int check = AdxClassNames.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            exit: {
                TTCustomController controller;
                switch (state) {
                    case 14:
                        break exit;
                    case 49:
                        // The direction of this comparison differs from method to method in this
                        // file, so each getter can fail on a different guard value even within a
                        // single call to run.
                        if (check > 0) {
                            state = 1709;
                            continue;
                        }
                        break exit;
                    case 204:
                        // The target is cast to TTATInitManager, not to TTATInitTask, because the
                        // controller is kept on the manager. run therefore passes getManager(this)
                        // here.
                        controller = ((TTATInitManager) target).customController;
                        break;
                    case 239:
                        {
                            controller = null;
                            // The inner loop only runs out two steps before returning: 1740 XOR
                            // 0x6dd gives 17, which sets 1771, and 1771 XOR 0x6dd gives 54, which
                            // returns the null set just above.
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return controller;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return controller;
            }
            // After a failed guard the loop comes back here, and the next XOR turns 1678 into 239,
            // the case that returns the default.
            state = 1678;
        }
    }

    /**
     * Returns this task's appId when DirectlyCallbackHelper.guardValue() is zero or more;
     * otherwise it follows the 239 path and returns null. It uses the same state trace as
     * getController.
     */
    public static String getAppId(Object target) {
        int check = DirectlyCallbackHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            exit: {
                String s;
                switch (state) {
                    case 14:
                        break exit;
                    case 49:
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break exit;
                    case 204:
                        // This is the only case that reads the field. It is reached only through
                        // 49 to 204 when the guard passes.
                        s = ((TTATInitTask) target).appId;
                        break;
                    case 239:
                        {
                            s = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return s;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return s;
            }
            state = 1678;
        }
    }

    /**
     * Returns appName only when PangleAdHelper.guardValue() is zero or less; a positive guard
     * gives null. The guard runs the opposite way from the one in getAppId.
     */
    public static String getAppName(Object target) {
        int check = PangleAdHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            exit: {
                String s;
                switch (state) {
                    case 14:
                        break exit;
                    case 49:
                        if (check <= 0) {
                            state = 1709;
                            continue;
                        }
                        break exit;
                    case 204:
                        // The cast requires a TTATInitTask target. run always passes this.
                        s = ((TTATInitTask) target).appName;
                        break;
                    case 239:
                        {
                            s = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return s;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return s;
            }
            state = 1678;
        }
    }

    /**
     * Forwards the result to TTATInitManager.finishInit, which is the single route by which run
     * reports failures to the manager.
     */
    public static void notifyInitResult(Object target, boolean flag, Object reason, Object detail) {
        // The call is forwarded to finishInit only when the guard value is zero or positive, and
        // otherwise the method returns without reporting. The target must be a TTATInitManager.
        // reason and detail must be String or null, or the cast throws ClassCastException.
        int check = DirectlyCallbackHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            exit: {
                switch (state) {
                    case 14:
                        break exit;
                    case 49:
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break exit;
                    case 204:
                        // Here the flag is always false, because the only caller in run reports
                        // the caught Throwable.
                        TTATInitManager.finishInit((TTATInitManager) target, flag, (String) reason, (String) detail);
                        break;
                    case 239:
                        {
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }

    /**
     * Returns the values array when AdxArgChecker.guardValue() is zero or less, and null
     * otherwise. The array itself is returned, not a copy, so a caller that writes into it changes
     * the task's data.
     */
    public static int[] getValues(Object target) {
        int check = AdxArgChecker.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            exit: {
                int[] values;
                switch (state) {
                    case 14:
                        break exit;
                    case 49:
                        if (check <= 0) {
                            state = 1709;
                            continue;
                        }
                        break exit;
                    case 204:
                        values = ((TTATInitTask) target).values;
                        break;
                    case 239:
                        {
                            values = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return values;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return values;
            }
            state = 1678;
        }
    }

    /**
     * Returns the owning manager only for a strictly positive DirectlyAdHelper.guardValue(). A
     * zero or negative guard yields null, and run would then pass that null into getManagerId,
     * getController and notifyInitResult.
     */
    public static TTATInitManager getManager(Object target) {
        int check = DirectlyAdHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            exit: {
                TTATInitManager manager;
                switch (state) {
                    case 14:
                        break exit;
                    case 49:
                        if (check > 0) {
                            state = 1709;
                            continue;
                        }
                        break exit;
                    case 204:
                        manager = ((TTATInitTask) target).manager;
                        break;
                    case 239:
                        {
                            manager = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return manager;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return manager;
            }
            state = 1678;
        }
    }

    /**
     * Unlike the other getters, this one takes the manager, not the task. It asks
     * TTATInitManager.getManagerId for the id only when AdCallBridge.guardValue() is negative, and
     * returns null for zero or more.
     */
    public static String getManagerId(Object target) {
        int check = AdCallBridge.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            exit: {
                String s;
                switch (state) {
                    case 14:
                        break exit;
                    case 49:
                        if (check < 0) {
                            state = 1709;
                            continue;
                        }
                        break exit;
                    case 204:
                        s = TTATInitManager.getManagerId((TTATInitManager) target);
                        break;
                    case 239:
                        {
                            s = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return s;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return s;
            }
            state = 1678;
        }
    }

    /**
     * Returns the stored Context when AdxErrorUtil.guardValue() is zero or more, and null
     * otherwise. run uses it only as the first argument of MapWriter.initSdk.
     */
    public static Context getContext(Object target) {
        int check = AdxErrorUtil.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            exit: {
                Context context;
                switch (state) {
                    case 14:
                        break exit;
                    case 49:
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break exit;
                    case 204:
                        context = ((TTATInitTask) target).context;
                        break;
                    case 239:
                        {
                            context = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return context;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return context;
            }
            state = 1678;
        }
    }

    // Builds the SDK config and starts initialization; any failure is reported to the manager.
    @Override
    public final void run() {
        // The whole build sits inside one try, so an exception from any helper, getter or cast
        // lands in the catch below and no partial result leaks out.
        try {
            // The nested calls run from the innermost outward. A fresh builder gets the appId,
            // then a true flag, then the appName, then the int option 1, then the values array,
            // then the manager's id, and last a false flag. Each helper returns the builder that
            // the next one receives.
            TTAdConfig.Builder builder = AdxClassNames.applyLastFlag(AdxArgChecker.applyManagerId(AdxArgChecker.applyValues(AdxClassNames.applyIntOption(AdxErrorUtil.setAppName(AdCallBridge.applyFlag(DirectlyAdHelper.setAppId(new TTAdConfig.Builder(), getAppId(this)), true), getAppName(this)), 1), getValues(this)), getManagerId(getManager(this))), false);
            // The controller comes from the manager, not the task, and may be null either because
            // the manager has none or because the guard in getController failed.
            TTCustomController controller = getController(getManager(this));
            // Trace: 1616 XOR 0x661 gives 49. A non-null controller sets 1709, which becomes 204.
            // A null controller breaks, sets 1678, and that becomes 239.
            int state = 1616;
            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        break;
                    case 49:
                        if (controller != null) {
                            state = 1709;
                            continue;
                        }
                        break;
                    // Case 204 has no break, so after the controller is applied, control falls
                    // into 239. The SDK is started exactly once on either path.
                    case 204:
                        {
                            AdxArgChecker.applyCustomController(builder, controller);
                        }
                    case 239:
                        // A new InitListener is created per attempt and is bound to this task, so
                        // the SDK's callback reaches this task's manager.
                        MapWriter.initSdk(getContext(this), AdCallBridge.buildConfig(builder), new InitListener());
                        return;
                    default:
                        continue;
                }
                state = 1678;
            }
        } catch (Throwable e) {
            // Any Throwable, including ClassCastException and NullPointerException raised by the
            // getters' casts, is reported as a failed init. The reason is
            // MapWriter.defaultErrorCode() and the detail is the text
            // AdxErrorUtil.throwableMessage extracts from the exception.
            notifyInitResult(getManager(this), false, MapWriter.defaultErrorCode(), AdxErrorUtil.throwableMessage(e));
        }
    }

    /**
     * Receives the SDK's init result for one task. It is an inner class, so each listener belongs
     * to the TTATInitTask whose run created it.
     */
    final class InitListener implements TTAdSdk.InitCallback {
        final TTATInitTask initTask;

        {
            // The instance initializer captures the enclosing task once, and the static
            // getInitTask reads it back.
            initTask = TTATInitTask.this;
        }

        /**
         * Returns the captured task when AdCallBridge.guardValue() is zero or less, and null for a
         * positive guard. The target must be an InitListener.
         */
        public static TTATInitTask getInitTask(Object target) {
            int check = AdCallBridge.guardValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                exit: {
                    TTATInitTask initTask;
                    switch (state) {
                        case 14:
                            break exit;
                        case 49:
                            if (check <= 0) {
                                state = 1709;
                                continue;
                            }
                            break exit;
                        case 204:
                            initTask = ((InitListener) target).initTask;
                            break;
                        case 239:
                            {
                                initTask = null;
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return initTask;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return initTask;
                }
                state = 1678;
            }
        }

        /**
         * The target is a TTATInitTask, which fail and success pass after getInitTask. The manager
         * comes back only for a negative PangleAdHelper.guardValue(); zero or more gives null.
         */
        public static TTATInitManager getManager(Object target) {
            int check = PangleAdHelper.guardValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                exit: {
                    TTATInitManager manager;
                    switch (state) {
                        case 14:
                            break exit;
                        case 49:
                            if (check < 0) {
                                state = 1709;
                                continue;
                            }
                            break exit;
                        case 204:
                            manager = ((TTATInitTask) target).manager;
                            break;
                        case 239:
                            {
                                manager = null;
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return manager;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return manager;
                }
                state = 1678;
            }
        }

        /**
         * Takes a manager and returns TTATInitManager.getHandler for it when
         * DirectlyAdHelper.guardValue() is zero or more, and null otherwise. success posts the
         * ReadyNotifier to the handler returned here.
         */
        public static Handler getHandler(Object target) {
            int check = DirectlyAdHelper.guardValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                exit: {
                    Handler handler;
                    switch (state) {
                        case 14:
                            break exit;
                        case 49:
                            if (check >= 0) {
                                state = 1709;
                                continue;
                            }
                            break exit;
                        case 204:
                            handler = TTATInitManager.getHandler((TTATInitManager) target);
                            break;
                        case 239:
                            {
                                handler = null;
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return handler;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return handler;
                }
                state = 1678;
            }
        }

        /**
         * This has the same forwarding as the outer notifyInitResult, but it is guarded by
         * AdxErrorUtil.guardValue() being zero or more. fail uses it with the flag false.
         */
        public static void notifyInitResult(Object target, boolean flag, Object reason, Object detail) {
            int check = AdxErrorUtil.guardValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                exit: {
                    switch (state) {
                        case 14:
                            break exit;
                        case 49:
                            if (check >= 0) {
                                state = 1709;
                                continue;
                            }
                            break exit;
                        case 204:
                            TTATInitManager.finishInit((TTATInitManager) target, flag, (String) reason, (String) detail);
                            break;
                        case 239:
                            {
                                int innerState = 1740;
                                while (true) {
                                    innerState ^= 0x6dd;
                                    switch (innerState) {
                                        case 17:
                                            innerState = 1771;
                                            continue;
                                        case 54:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        default:
                            continue;
                    }
                    return;
                }
                state = 1678;
            }
        }

        /**
         * Steps are chosen by passing the current step string to AdxErrorUtil.stepCode. Any code
         * not listed returns. The locals carry results from one case to the next: manager depends
         * on task, and the report needs both manager and reason. The code is used only to derive
         * reason; detail is passed through unchanged.
         */
        @Override
        public final void fail(int code, String detail) {
            String reason = null;
            String step = "\u06e5\u06e5\u06e2";
            TTATInitManager manager = null;
            TTATInitTask task = null;
            while (true) {
                switch (AdxErrorUtil.stepCode(step)) {
                    case 1746784:
                        // Reports failure with reason and detail as strings; a null reason or
                        // detail passes the String cast in finishInit's caller unchanged.
                        notifyInitResult(manager, false, reason, detail);
                        step = "\u06df\u06e4\u06e2";
                        continue;
                    case 1749764:
                        // The numeric SDK error code becomes the reason text through
                        // AdxArgChecker.codeToString.
                        reason = AdxArgChecker.codeToString(code);
                        step = "\u06df\u06e2\u06e3";
                        continue;
                    case 1752642:
                        // This resolves this listener back to its task; getManager below needs
                        // that task.
                        task = getInitTask(this);
                        step = "\u06e7\u06e1\u06df";
                        continue;
                    case 1754437:
                        manager = getManager(task);
                        step = "\u06e2\u06e5\u06e7";
                        continue;
                    default:
                        return;
                }
            }
        }

        /**
         * This uses the same step-string dispatch as fail. The cases fetch the task, its manager
         * and the manager's handler, create a ReadyNotifier, and hand the handler, the notifier
         * and 100L to MapWriter.postDelayed. Success is therefore not reported inside this call;
         * the ReadyNotifier reports it when it runs.
         */
        @Override
        public final void success() {
            Runnable runnable = null;
            String step = "\u06e8\u06e6\u06e1";
            Handler handler = null;
            TTATInitManager manager = null;
            TTATInitTask task = null;
            while (true) {
                switch (AdxErrorUtil.stepCode(step)) {
                    case 56567:
                        // The notifier is inner to this listener, so it captures the listener and
                        // can find the task and manager again when it runs.
                        runnable = new ReadyNotifier();
                        step = "\u06e1\u06e2\u06e1";
                        continue;
                    case 1748676:
                        manager = getManager(task);
                        step = "\u06e7\u06e1\u06e0";
                        continue;
                    case 1748704:
                        {
                            // Handler and runnable are the values left by the earlier cases; if
                            // the handler case has not run yet, null is passed.
                            MapWriter.postDelayed(handler, runnable, 100L);
                            step = "\u06df\u06e5\u06e0";
                            continue;
                        }
                    case 1754438:
                        handler = getHandler(manager);
                        step = "\u06e8\u06df";
                        continue;
                    case 1755555:
                        task = getInitTask(this);
                        step = "\u06e1\u06e1\u06e4";
                        continue;
                    default:
                        return;
                }
            }
        }

        /**
         * Deferred success report. It finds its way back to the manager through the listener it
         * captured, then marks the manager and calls finishInit with a true flag.
         */
        final class ReadyNotifier implements Runnable {
            final TTAdSdk.InitCallback callback;

            {
                // The callback field holds the enclosing InitListener typed as
                // TTAdSdk.InitCallback, and getInitTask later casts it back to InitListener.
                callback = InitListener.this;
            }

            /**
             * It reads the task from an InitListener target only when AdxArgChecker.guardValue()
             * is negative, and returns null otherwise. run passes its stored callback, which is
             * always an InitListener, so the cast holds.
             */
            public static TTATInitTask getInitTask(Object target) {
                int check = AdxArgChecker.guardValue();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    exit: {
                        TTATInitTask initTask;
                        switch (state) {
                            case 14:
                                break exit;
                            case 49:
                                if (check < 0) {
                                    state = 1709;
                                    continue;
                                }
                                break exit;
                            case 204:
                                initTask = ((InitListener) target).initTask;
                                break;
                            case 239:
                                {
                                    initTask = null;
                                    int innerState = 1740;
                                    while (true) {
                                        innerState ^= 0x6dd;
                                        switch (innerState) {
                                            case 17:
                                                innerState = 1771;
                                                continue;
                                            case 54:
                                                return initTask;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return initTask;
                    }
                    state = 1678;
                }
            }

            /**
             * Despite the name, this calls TTATInitManager.markInitialized on the manager when
             * AdxClassNames.guardValue() is zero or more, and returns that call's boolean. A
             * failed guard returns false without calling it. run ignores the result.
             */
            public static boolean isInitialized(Object target) {
                int check = AdxClassNames.guardValue();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    exit: {
                        boolean initialized;
                        switch (state) {
                            case 14:
                                break exit;
                            case 49:
                                if (check >= 0) {
                                    state = 1709;
                                    continue;
                                }
                                break exit;
                            case 204:
                                initialized = TTATInitManager.markInitialized((TTATInitManager) target);
                                break;
                            case 239:
                                {
                                    initialized = false;
                                    int innerState = 1740;
                                    while (true) {
                                        innerState ^= 0x6dd;
                                        switch (innerState) {
                                            case 17:
                                                innerState = 1771;
                                                continue;
                                            case 54:
                                                return initialized;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return initialized;
                    }
                    state = 1678;
                }
            }

            /**
             * This is the same task-to-manager read as the other getManager methods, but it
             * succeeds only for a strictly positive AdxClassNames.guardValue(), otherwise
             * returning null.
             */
            public static TTATInitManager getManager(Object target) {
                int check = AdxClassNames.guardValue();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    exit: {
                        TTATInitManager manager;
                        switch (state) {
                            case 14:
                                break exit;
                            case 49:
                                if (check > 0) {
                                    state = 1709;
                                    continue;
                                }
                                break exit;
                            case 204:
                                manager = ((TTATInitTask) target).manager;
                                break;
                            case 239:
                                {
                                    manager = null;
                                    int innerState = 1740;
                                    while (true) {
                                        innerState ^= 0x6dd;
                                        switch (innerState) {
                                            case 17:
                                                innerState = 1771;
                                                continue;
                                            case 54:
                                                return manager;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return manager;
                    }
                    state = 1678;
                }
            }

            /**
             * Forwards to finishInit only when DirectlyAdHelper.guardValue() is strictly positive.
             * run calls it with true and two nulls, which the String casts let through.
             */
            public static void notifyInitResult(Object target, boolean flag, Object reason, Object detail) {
                int check = DirectlyAdHelper.guardValue();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    exit: {
                        switch (state) {
                            case 14:
                                break exit;
                            case 49:
                                if (check > 0) {
                                    state = 1709;
                                    continue;
                                }
                                break exit;
                            case 204:
                                TTATInitManager.finishInit((TTATInitManager) target, flag, (String) reason, (String) detail);
                                break;
                            case 239:
                                {
                                    int innerState = 1740;
                                    while (true) {
                                        innerState ^= 0x6dd;
                                        switch (innerState) {
                                            case 17:
                                                innerState = 1771;
                                                continue;
                                            case 54:
                                                return;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return;
                    }
                    state = 1678;
                }
            }

            /**
             * Returns the captured listener when PangleAdHelper.guardValue() is negative, and null
             * otherwise.
             */
            public static TTAdSdk.InitCallback getCallback(Object target) {
                int check = PangleAdHelper.guardValue();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    exit: {
                        TTAdSdk.InitCallback callback;
                        switch (state) {
                            case 14:
                                break exit;
                            case 49:
                                if (check < 0) {
                                    state = 1709;
                                    continue;
                                }
                                break exit;
                            case 204:
                                callback = ((ReadyNotifier) target).callback;
                                break;
                            case 239:
                                {
                                    callback = null;
                                    int innerState = 1740;
                                    while (true) {
                                        innerState ^= 0x6dd;
                                        switch (innerState) {
                                            case 17:
                                                innerState = 1771;
                                                continue;
                                            case 54:
                                                return callback;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            default:
                                continue;
                        }
                        return callback;
                    }
                    state = 1678;
                }
            }

            /**
             * This uses the same step-string dispatch as success. Each lookup appears in two cases
             * that differ only in the next step string. The values pass from callback to task to
             * manager, and the manager is then used both for markInitialized and for the success
             * report.
             */
            @Override
            public final void run() {
                String step = "\u06e0\u06e0\u06e7";
                TTATInitManager manager = null;
                TTATInitTask task = null;
                TTAdSdk.InitCallback initCallback = null;
                while (true) {
                    switch (AdxErrorUtil.stepCode(step)) {
                        case 1747687:
                            initCallback = getCallback(this);
                            step = "\u06e2\u06e1\u06e3";
                            continue;
                        case 1747869:
                            initCallback = getCallback(this);
                            step = "\u06e4\u06e1\u06e5";
                            continue;
                        case 1748703:
                            manager = getManager(task);
                            step = "\u06e1\u06e8\u06e2";
                            continue;
                        case 1748891:
                            {
                                // The manager is marked through markInitialized before or apart
                                // from the finishInit case; the boolean returned is discarded.
                                isInitialized(manager);
                                step = "\u06e0\u06e6\u06e3";
                                continue;
                            }
                        case 1749636:
                            task = getInitTask(initCallback);
                            step = "\u06e1\u06e2\u06e0";
                            continue;
                        case 1751560:
                            task = getInitTask(initCallback);
                            step = "\u06e5\u06e5\u06e0";
                            continue;
                        case 1751713:
                            // Reports a successful init with no reason and no detail; this is the
                            // only place in the file where the flag passed to finishInit is true.
                            notifyInitResult(manager, true, null, null);
                            step = "\u06e5\u06e3\u06e8";
                            continue;
                        case 1752640:
                            manager = getManager(task);
                            step = "\u06e4\u06e6\u06e3";
                            continue;
                        default:
                            return;
                    }
                }
            }
        }
    }
}
