/*
 * Checks sharedvalue's verified integers in the share_date preferences. A saved value reads back,
 * but an edited value, a non-Base64 string, or a value written under another device's license key
 * all read as 0. A negative write is refused with -1, and the sale flag is set only by activating
 * the license for this device. A last test checks that the handwritten R$drawable source matches
 * the generated R.drawable ids.
 */
package com.selvirel.game;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoredValueTest {
    @Test
    public void aVerifiedValueReadsBackAndAnyOtherStoredFormReadsZero() {
        Context context = App.launch();
        // Nothing is stored yet, so the value reads 0, and a successful save returns the value it
        // saved.
        assertEquals(0, sharedvalue.loadVerifiedInt(context, "val_goldcoin"));
        assertEquals(40, sharedvalue.saveVerifiedInt(context, "val_goldcoin", 40));
        assertEquals(40, sharedvalue.loadVerifiedInt(context, "val_goldcoin"));

        String stored = context.getSharedPreferences("share_date", 0).getString("val_goldcoin", "");
        // Decodes the stored text, changes its leading 40 to 41 and encodes it again, which gives
        // well-formed text that must still read as 0 rather than 41.
        String decoded = TextEncoder.decode(stored);
        sharedvalue.putValue(context, "val_goldcoin", TextEncoder.encode(decoded.replaceFirst("^40", "41")));
        assertEquals(0, sharedvalue.loadVerifiedInt(context, "val_goldcoin"));
        sharedvalue.putValue(context, "val_goldcoin", "not*base64");
        assertEquals(0, sharedvalue.loadVerifiedInt(context, "val_goldcoin"));
    }

    @Test
    public void aNegativeWriteIsRefusedAndKeepsTheValue() {
        Context context = App.launch();
        sharedvalue.saveVerifiedInt(context, "val_prop2", 3);
        // -5 is refused: the call returns -1 and the stored 3 stays.
        assertEquals(-1, sharedvalue.saveVerifiedInt(context, "val_prop2", -5));
        assertEquals(3, sharedvalue.loadVerifiedInt(context, "val_prop2"));
    }

    @Test
    public void valuesAndTheSaleFlagFromAnotherDeviceKeyAreNotTaken() {
        Context context = App.launch();
        // Saves 500 and activates under a foreign key. A new launch must then accept neither the
        // gold nor the sale flag.
        sharedvalue.setLicenseKey("s20t-another-device-mp09");
        sharedvalue.saveVerifiedInt(context, "val_goldcoin", 500);
        sharedvalue.activateLicense(context);

        App.launch();
        assertEquals(0, sharedvalue.loadVerifiedInt(context, "val_goldcoin"));
        assertEquals(0, ((Integer) sharedvalue.saleFlag).intValue());
    }

    @Test
    public void theSaleFlagIsSetOnlyByAnActivationWithThisDevicesKey() {
        Context context = App.launch();
        // Before activation the flag stays 0, even after checkSale.
        sharedvalue.checkSale(context);
        assertEquals(0, ((Integer) sharedvalue.saleFlag).intValue());
        sharedvalue.activateLicense(context);
        sharedvalue.checkSale(context);
        assertEquals(1, ((Integer) sharedvalue.saleFlag).intValue());
    }

    @Test
    public void theDrawableIdsWrittenInTheSourceAreTheOnesAaptGenerates() throws Exception {
        // Reads the source relative to the working directory. Each "int name = number;" must equal
        // the generated R.drawable field of the same name. The entry count must match both the
        // number of generated fields and 1146, so that no entry is missing or extra.
        String source = new String(Files.readAllBytes(Paths.get("src/main/java/com/selvirel/game/R$drawable.java")));
        Matcher entry = Pattern.compile("int (\\w+) = (\\d+);").matcher(source);
        int count = 0;
        while (entry.find()) {
            Field generated = R.drawable.class.getField(entry.group(1));
            assertEquals(entry.group(1), Integer.parseInt(entry.group(2)), generated.getInt(null));
            count++;
        }
        assertEquals(R.drawable.class.getFields().length, count);
        assertEquals(1146, count);
    }
}
