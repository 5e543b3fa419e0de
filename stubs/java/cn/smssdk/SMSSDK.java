// Stand-in for MobSDK SMS (not available here): no SMS can be sent, so getVerificationCode makes a
// random 4-digit code per phone and "sends" it by printing one line to System.out,
// "SMS to <phone>: <code>"; submitVerificationCode checks a code against the last one made for
// that phone. Results go to the registered EventHandlers from a background thread, as in the real
// SDK; the call waits for that thread, so the handlers have run when it returns.
package cn.smssdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class SMSSDK {

    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;

    private static final List<EventHandler> HANDLERS = new ArrayList<>();
    private static final Map<String, String> CODES = new HashMap<>();
    private static String lastCode;
    private static final Random RANDOM = new Random();
    private static boolean askPermissionOnReadContact;

    public static void setAskPermisionOnReadContact(boolean ask) {
        askPermissionOnReadContact = ask;
    }

    public static void registerEventHandler(EventHandler handler) {
        synchronized (HANDLERS) {
            // The screens register again on every send; one registration per handler.
            if (handler != null && !HANDLERS.contains(handler)) {
                HANDLERS.add(handler);
            }
        }
    }

    public static void unregisterEventHandler(EventHandler handler) {
        synchronized (HANDLERS) {
            HANDLERS.remove(handler);
        }
    }

    public static void getVerificationCode(String country, String phone) {
        getVerificationCode(country, phone, null, null);
    }

    public static void getVerificationCode(String country, String phone, String templateId,
                                           OnSendMessageHandler sendHandler) {
        if (sendHandler != null && sendHandler.onSendMessage(country, phone)) {
            return;
        }
        String code = String.format("%04d", RANDOM.nextInt(10000));
        synchronized (CODES) {
            CODES.put(phone, code);
            lastCode = code;
        }
        System.out.println("SMS to " + phone + ": " + code);
        report(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, Boolean.TRUE);
    }

    /** The code of the last message sent (what the phone shows; the start's sms step types it). */
    public static String lastCode() {
        synchronized (CODES) {
            return lastCode;
        }
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        String expected;
        synchronized (CODES) {
            expected = CODES.get(phone);
        }
        if (expected == null) {
            report(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR,
                    new Throwable("{\"status\":603,\"detail\":\"请先获取验证码\"}"));
        } else if (!expected.equals(code)) {
            report(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR,
                    new Throwable("{\"status\":468,\"detail\":\"验证码错误\"}"));
        } else {
            Map<String, Object> data = new HashMap<>();
            data.put("country", country);
            data.put("phone", phone);
            report(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, data);
        }
    }

    private static void report(final int event, final int result, final Object data) {
        final List<EventHandler> handlers;
        synchronized (HANDLERS) {
            handlers = new ArrayList<>(HANDLERS);
        }
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (EventHandler handler : handlers) {
                    handler.afterEvent(event, result, data);
                }
            }
        }, "SMSSDK");
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
