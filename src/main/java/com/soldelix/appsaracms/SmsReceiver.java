package com.soldelix.appsaracms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Incoming SMS: the code in the message (its first group of 4 to 6 digits) is passed on as the
 * local "otp" broadcast, extra "message", which OTPVerify_Activity fills in and verifies.
 */
public class SmsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        for (SmsMessage sms : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            // Word boundaries keep longer numbers out: "Your code is 48213" gives 48213, while a
            // 10-digit phone number does not match.
            Matcher code = Pattern.compile("\\b\\d{4,6}\\b").matcher(sms.getMessageBody());
            if (code.find()) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("otp").putExtra("message", code.group()));
                // Only the first matching message of the batch is sent.
                return;
            }
        }
    }
}
