/*
 * Wraps Android's CountDownTimer so that each tick and the finish event are passed to the
 * TimerCall given at construction; start() from the base class begins counting.
 */
package www.bjabhb.com.utils;

import android.os.CountDownTimer;

public class CountDownTimerUtils extends CountDownTimer {


    private TimerCall timerCall;

    /**
     *
     * @param millisInFuture       总时长
     * @param countDownInterval    计时的时间间隔
     * @param timerCall            计时回调
     */

    public CountDownTimerUtils(long millisInFuture, long countDownInterval,TimerCall timerCall) {
        super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔 millisInFuture总时长，countDownInterval时间间隔
        this.timerCall=timerCall;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // timerCall must be non-null, because every tick calls it.
        timerCall.timeTick(millisUntilFinished);
    }

       public interface TimerCall {
        void timeTick(long millisUntilFinished);
        void timeFinish();
    }

    @Override
    public void onFinish() {
        timerCall.timeFinish();

    }
}
