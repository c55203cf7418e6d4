package com.mellarel.security.fidoauthenticators;

import rx.Scheduler;
import rx.functions.Func1;

class Clock {

    /**
     * The identity function by default, so wrap returns its argument until setWrapper replaces
     * this shared static for all callers.
     */
    static Func1<Scheduler, Scheduler> sWrapper = new Func1<Scheduler, Scheduler>() {
        @Override
        public Scheduler call(Scheduler clock) {
            return clock;
        }
    };

    /**
     * Wrap a {@link Scheduler} to a {@link Scheduler}.
     *
     * @param clock The {@link Scheduler} to wrap.
     *
     * @return {@link Scheduler}
     */
    static Scheduler wrap(Scheduler clock) {

        return sWrapper.call(clock);

    }

    /**
     * Set a callback to wrap a {@link Scheduler}.
     *
     * @param fun {@link Func1} callback to wrap {@link Scheduler}
     */
    public static void setWrapper(Func1<Scheduler, Scheduler> fun) {

        sWrapper = fun;

    }

}
