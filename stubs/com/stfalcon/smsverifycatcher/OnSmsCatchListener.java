// Stands in for com.stfalcon smsverifycatcher's OnSmsCatchListener, which is not served here: the
// callback SmsVerifyCatcher hands each received message's body to.
package com.stfalcon.smsverifycatcher;

public interface OnSmsCatchListener<T> {
    void onSmsCatch(T message);
}
