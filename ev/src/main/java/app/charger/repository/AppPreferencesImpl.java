/*
 * Keeps app settings in two tiers. enabled, active, session id and token, the reserve charger and
 * the login flags live only in this object and reset with each new instance. PIN-skip flags, the
 * biometric choice, the FCM token, the device id, the user profile and the default car go to the
 * injected SharedPreferences. The created PIN instead goes through SecretCipher and then
 * EncryptedPrefs, which encrypts each stored entry a second time. Writes go through apply or
 * PrefsUtils.
 */
package app.charger.repository;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import app.common.PrefsUtils;
import app.user.UserProfile;
import app.vehicle.model.CarModel;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import share.data.domain.charger.model.ReserveChargerModel;

public final class AppPreferencesImpl implements AppPreferences {
    public final Context context;
    /**
     * enabled and active are set to true by the constructor and are never persisted, so every new
     * instance starts with both true.
     */
    public boolean enabled;
    public boolean active;
    public final SharedPreferences prefs;
    /**
     * reserveCharger, sessionId and sessionToken are held in memory only: they are null until set
     * and are lost with this object.
     */
    public ReserveChargerModel reserveCharger;
    public String sessionId;
    public String sessionToken;

    public AppPreferencesImpl(Context context2, SharedPreferences sharedPreferences) {
        this.context = context2;
        this.prefs = sharedPreferences;
        this.enabled = true;
        this.active = true;
    }

    @Override // app.charger.repository.AppPreferences
    public void clearAll() {
        // Clears the injected prefs only; entries stored through EncryptedPrefs.getPrefs, such as
        // the encrypted PIN, are not cleared here.
        this.prefs.edit().clear().apply();
    }

    @Override // app.charger.repository.AppPreferences
    public void clearCreatedPin() {
        // Removes created_pin from the plain prefs; the encrypted pair written by saveCreatedPin
        // is removed by clearCreatedPinSecrets instead.
        this.prefs.edit().remove("created_pin").apply();
    }

    @Override // app.charger.repository.AppPreferences
    public void clearCreatedPinSecrets() {
        // Both the ciphertext entry and its IV entry must go, because putEncrypted refuses to
        // overwrite an existing key, so a later saveCreatedPin would throw while either remains.
        EncryptedPrefs.getPrefs().edit().remove("created_pin").apply();
        EncryptedPrefs.getPrefs().edit().remove("created_iv_pin").apply();
    }

    @Override // app.charger.repository.AppPreferences
    public void clearFcmToken() {
        this.prefs.edit().remove("fcm_token").apply();
    }

    @Override // app.charger.repository.AppPreferences
    public void clearSkipCreatedPin() {
        this.prefs.edit().remove("skip_created_pin").apply();
    }

    @Override // app.charger.repository.AppPreferences
    public void clearSkipMyCarKey() {
        this.prefs.edit().remove("skip_my_car_key").apply();
    }

    @Override // app.charger.repository.AppPreferences
    public void clearUserKey() {
        this.prefs.edit().remove("user_key").apply();
    }

    @Override // app.charger.repository.AppPreferences
    public String getCreatedPin() {
        // Typed read chosen by the value's class; only the String branch applies here.
        KClass kClass = Reflection.getOrCreateKotlinClass(String.class);
        String string;
        if (kClass.equals(Reflection.getOrCreateKotlinClass(String.class))) {
            // An absent key gives the empty-string default, so the final null check only matters
            // for a stored null.
            string = this.prefs.getString("created_pin", "");
        } else if (kClass.equals(Reflection.getOrCreateKotlinClass(int.class))) {
            string = (String) (Object) Integer.valueOf(this.prefs.getInt("created_pin", -1));
        } else if (kClass.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
            string = (String) (Object) Boolean.valueOf(this.prefs.getBoolean("created_pin", false));
        } else if (kClass.equals(Reflection.getOrCreateKotlinClass(float.class))) {
            string = (String) (Object) Float.valueOf(this.prefs.getFloat("created_pin", -1.0f));
        } else {
            if (!kClass.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (String) (Object) Long.valueOf(this.prefs.getLong("created_pin", -1L));
        }
        return string != null ? string : "";
    }

    @Override // app.charger.repository.AppPreferences
    public CarModel getDefaultMyCar() {
        return (CarModel) PrefsUtils.getObject(this.prefs, "default_my_car", CarModel.class);
    }

    @Override // app.charger.repository.AppPreferences
    @SuppressLint({"HardwareIds"})
    public String getDeviceId() {
        // A stored non-empty id wins. An empty stored string is treated as missing, and the id is
        // then derived again below.
        String string = this.prefs.getString("device_id", null);
        String str = null;
        if (string != null) {
            if (string.length() <= 0) {
                string = null;
            }
            if (string != null) {
                PrefsUtils.putValue(this.prefs, "device_id", string);
                return string;
            }
        }
        // Falls back to the ANDROID_ID system setting, then to a random UUID when that is null or
        // empty. Whichever value wins is saved, so later calls return it; for example, a stored ""
        // with a null ANDROID_ID gives a fresh UUID that every later call returns.
        String string2 = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
        if (string2 != null && string2.length() != 0) {
            str = string2;
        }
        if (str == null) {
            str = UUID.randomUUID().toString();
        }
        PrefsUtils.putValue(this.prefs, "device_id", str);
        return str;
    }

    @Override // app.charger.repository.AppPreferences
    public String getFcmToken() {
        // Same typed-read chain as getCreatedPin, but the default is null and is mapped to "" at
        // the end, so a missing or cleared token reads as an empty string.
        KClass kClass = Reflection.getOrCreateKotlinClass(String.class);
        String string;
        if (kClass.equals(Reflection.getOrCreateKotlinClass(String.class))) {
            string = this.prefs.getString("fcm_token", null);
        } else if (kClass.equals(Reflection.getOrCreateKotlinClass(int.class))) {
            string = (String) (Object) Integer.valueOf(this.prefs.getInt("fcm_token", -1));
        } else if (kClass.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
            string = (String) (Object) Boolean.valueOf(this.prefs.getBoolean("fcm_token", false));
        } else if (kClass.equals(Reflection.getOrCreateKotlinClass(float.class))) {
            string = (String) (Object) Float.valueOf(this.prefs.getFloat("fcm_token", -1.0f));
        } else {
            if (!kClass.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            string = (String) (Object) Long.valueOf(this.prefs.getLong("fcm_token", -1L));
        }
        return string == null ? "" : string;
    }

    @Override // app.charger.repository.AppPreferences
    public ReserveChargerModel getReserveCharger() {
        return this.reserveCharger;
    }

    @Override // app.charger.repository.AppPreferences
    public String getSessionId() {
        return this.sessionId;
    }

    @Override // app.charger.repository.AppPreferences
    public String getSessionToken() {
        return this.sessionToken;
    }

    @Override // app.charger.repository.AppPreferences
    public UserProfile getUserKey() {
        // Reads back the object that setUserKey stored under user_key through PrefsUtils;
        // clearUserKey and clearAll remove that entry.
        return (UserProfile) PrefsUtils.getObject(this.prefs, "user_key", UserProfile.class);
    }

    @Override // app.charger.repository.AppPreferences
    public boolean isActive() {
        return this.active;
    }

    @Override // app.charger.repository.AppPreferences
    public boolean isAllowBiometric() {
        // Kotlin class references for Boolean and boolean compare equal, so the getBoolean branch
        // runs and an unset key reads as false.
        KClass kClass = Reflection.getOrCreateKotlinClass(Boolean.class);
        Boolean value;
        if (kClass.equals(Reflection.getOrCreateKotlinClass(String.class))) {
            value = (Boolean) (Object) this.prefs.getString("allow_biometric", null);
        } else if (kClass.equals(Reflection.getOrCreateKotlinClass(int.class))) {
            value = (Boolean) (Object) Integer.valueOf(this.prefs.getInt("allow_biometric", -1));
        } else if (kClass.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = this.prefs.getBoolean("allow_biometric", false);
        } else if (kClass.equals(Reflection.getOrCreateKotlinClass(float.class))) {
            value = (Boolean) (Object) Float.valueOf(this.prefs.getFloat("allow_biometric", -1.0f));
        } else {
            if (!kClass.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Boolean) (Object) Long.valueOf(this.prefs.getLong("allow_biometric", -1L));
        }
        return value != null ? value.booleanValue() : false;
    }

    @Override // app.charger.repository.AppPreferences
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override // app.charger.repository.AppPreferences
    public boolean isSkipCreatedPin() {
        // Same boolean read as isAllowBiometric: true only after setSkipCreatedPin, and false
        // again after clearSkipCreatedPin or clearAll.
        KClass kClass = Reflection.getOrCreateKotlinClass(Boolean.class);
        Boolean value;
        if (kClass.equals(Reflection.getOrCreateKotlinClass(String.class))) {
            value = (Boolean) (Object) this.prefs.getString("skip_created_pin", null);
        } else if (kClass.equals(Reflection.getOrCreateKotlinClass(int.class))) {
            value = (Boolean) (Object) Integer.valueOf(this.prefs.getInt("skip_created_pin", -1));
        } else if (kClass.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = this.prefs.getBoolean("skip_created_pin", false);
        } else if (kClass.equals(Reflection.getOrCreateKotlinClass(float.class))) {
            value = (Boolean) (Object) Float.valueOf(this.prefs.getFloat("skip_created_pin", -1.0f));
        } else {
            if (!kClass.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Boolean) (Object) Long.valueOf(this.prefs.getLong("skip_created_pin", -1L));
        }
        return value != null ? value.booleanValue() : false;
    }

    @Override // app.charger.repository.AppPreferences
    public boolean isSkipMyCarKey() {
        // Same boolean read again: true after setSkipMyCarKey, false after clearSkipMyCarKey or
        // clearAll.
        KClass kClass = Reflection.getOrCreateKotlinClass(Boolean.class);
        Boolean value;
        if (kClass.equals(Reflection.getOrCreateKotlinClass(String.class))) {
            value = (Boolean) (Object) this.prefs.getString("skip_my_car_key", null);
        } else if (kClass.equals(Reflection.getOrCreateKotlinClass(int.class))) {
            value = (Boolean) (Object) Integer.valueOf(this.prefs.getInt("skip_my_car_key", -1));
        } else if (kClass.equals(Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = this.prefs.getBoolean("skip_my_car_key", false);
        } else if (kClass.equals(Reflection.getOrCreateKotlinClass(float.class))) {
            value = (Boolean) (Object) Float.valueOf(this.prefs.getFloat("skip_my_car_key", -1.0f));
        } else {
            if (!kClass.equals(Reflection.getOrCreateKotlinClass(long.class))) {
                throw new UnsupportedOperationException("Not yet implemented");
            }
            value = (Boolean) (Object) Long.valueOf(this.prefs.getLong("skip_my_car_key", -1L));
        }
        return value != null ? value.booleanValue() : false;
    }

    @Override // app.charger.repository.AppPreferences
    public String readCreatedPin() {
        // getDecrypted removes the outer layer that putEncrypted added to each entry. It leaves
        // the inner ciphertext and IV that saveCreatedPin produced, or null if the entry is
        // missing. Errors while parsing or decrypting propagate from getDecrypted.
        String decrypted = EncryptedPrefs.getDecrypted("created_pin");
        EncryptionSecret encryptionSecret = null;
        if (decrypted == null) {
            decrypted = null;
        }
        String decrypted2 = EncryptedPrefs.getDecrypted("created_iv_pin");
        if (decrypted2 == null) {
            decrypted2 = null;
        }
        DecryptionSecret decryptionSecret;
        // Both halves are needed to rebuild the inner secret; if either is missing, no decryption
        // is tried and the method returns "".
        if (decrypted != null && decrypted2 != null) {
            // Uses the same fixed alias string that saveCreatedPin encrypted with.
            decryptionSecret = new DecryptionSecret("k8bDtFY]F1#tbQX,NO#U#m5ifX4BBwNV9KJ1TytN5T-b@@iUQ{", decrypted, decrypted2);
        } else {
            decryptionSecret = null;
        }
        if (decryptionSecret != null) {
            encryptionSecret = SecretCipher.decrypt(decryptionSecret);
        }
        if (encryptionSecret != null) {
            return encryptionSecret.data;
        }
        return "";
    }

    @Override // app.charger.repository.AppPreferences
    public void saveCreatedPin(String str) {
        Intrinsics.checkNotNullParameter(str, "pin");
        // Encrypts the PIN under the fixed alias, then stores the ciphertext and the IV as two
        // separate entries, each wrapped again by putEncrypted.
        DecryptionSecret encrypted = SecretCipher.encrypt(new EncryptionSecret("k8bDtFY]F1#tbQX,NO#U#m5ifX4BBwNV9KJ1TytN5T-b@@iUQ{", str));
        // putEncrypted throws if the key already exists, so clearCreatedPinSecrets must run before
        // saving a new PIN.
        EncryptedPrefs.putEncrypted("created_pin", encrypted.data);
        EncryptedPrefs.putEncrypted("created_iv_pin", encrypted.iv);
    }

    @Override // app.charger.repository.AppPreferences
    public void setActive(boolean z) {
        this.active = z;
    }

    @Override // app.charger.repository.AppPreferences
    public void setAllowBiometric(boolean z) {
        // Stored as a boolean, the type isAllowBiometric reads back.
        PrefsUtils.putValue(this.prefs, "allow_biometric", Boolean.valueOf(z));
    }

    @Override // app.charger.repository.AppPreferences
    public void setDefaultMyCar(CarModel carModel) {
        // A null car is ignored, so this cannot clear the stored default; of these methods, only
        // clearAll removes it.
        if (carModel != null) {
            PrefsUtils.putObject(this.prefs, "default_my_car", carModel);
        }
    }

    @Override // app.charger.repository.AppPreferences
    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    @Override // app.charger.repository.AppPreferences
    public void setFcmToken(String str) {
        // A null token fails here with Kotlin's null-parameter exception, before anything is
        // written.
        Intrinsics.checkNotNullParameter(str, "token");
        PrefsUtils.putValue(this.prefs, "fcm_token", str);
    }

    @Override // app.charger.repository.AppPreferences
    public void setReserveCharger(ReserveChargerModel reserveChargerModel) {
        this.reserveCharger = reserveChargerModel;
    }

    @Override // app.charger.repository.AppPreferences
    public void setSessionId(String str) {
        this.sessionId = str;
    }

    @Override // app.charger.repository.AppPreferences
    public void setSessionToken(String str) {
        this.sessionToken = str;
    }

    @Override // app.charger.repository.AppPreferences
    public void setSkipCreatedPin() {
        // Always stores true; clearSkipCreatedPin removes the key rather than storing false.
        PrefsUtils.putValue(this.prefs, "skip_created_pin", true);
    }

    @Override // app.charger.repository.AppPreferences
    public void setSkipMyCarKey() {
        PrefsUtils.putValue(this.prefs, "skip_my_car_key", true);
    }

    @Override // app.charger.repository.AppPreferences
    public void setUserKey(UserProfile userProfile) {
        // Stored through PrefsUtils.putObject; getUserKey and currentUser read it back.
        PrefsUtils.putObject(this.prefs, "user_key", userProfile);
    }

    @Override // app.charger.repository.AppPreferences
    public void saveReceiptNo(String receiptNo) {
        // apply updates the in-memory prefs at once and writes to disk asynchronously.
        this.prefs.edit().putString("receipt_no", receiptNo).apply();
    }

    @Override // app.charger.repository.AppPreferences
    public String getTransactionId() {
        // Null when no id has been set, or after clearAll.
        return this.prefs.getString("transaction_id", null);
    }

    @Override // app.charger.repository.AppPreferences
    public void setTransactionId(String transactionId) {
        this.prefs.edit().putString("transaction_id", transactionId).apply();
    }

    /**
     * In-memory flags, false on each new instance and set only through the setters below.
     */
    public boolean loggedIn;
    public boolean logoutCompleted;

    @Override // app.charger.repository.AppPreferences
    public CarModel getDefaultCar() {
        // Delegates so that both names read the same default_my_car entry.
        return getDefaultMyCar();
    }

    @Override // app.charger.repository.AppPreferences
    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    @Override // app.charger.repository.AppPreferences
    public void setLogoutCompleted(boolean completed) {
        this.logoutCompleted = completed;
    }
}
