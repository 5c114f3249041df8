/*
 * Reads the id class source file and matches each int constant that has an eight-digit hex value.
 * For each match, checks that the compiled R.id field of that name has the same value. The count
 * of 1630 makes the test fail when constants are added or dropped.
 */
package com.sytetec.llp;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

/** The view ids the code uses as numbers keep the values of the app's own id class. */
public class PinnedIdsTest {

  @Test
  public void everyIdOfTheIdClassKeepsItsNumber() throws Exception {
    String src = new String(Files.readAllBytes(Paths.get("src/main/ids/com/sytetec/llp/R$id.java")),
        StandardCharsets.UTF_8);
    Matcher m = Pattern.compile("int\\s+([A-Za-z_][A-Za-z0-9_]*)\\s*=\\s*0x([0-9a-fA-F]{8})").matcher(src);
    int count = 0;
    while (m.find()) {
      // Parsing as a long and then casting lets values of 0x80000000 and above wrap to negative
      // ints, as Java int constants do.
      assertEquals(m.group(1), (int) Long.parseLong(m.group(2), 16), R.id.class.getField(m.group(1)).getInt(null));
      count++;
    }
    assertEquals(1630, count);
  }
}
