// Stand-in for Oracle's TO_DATE on the H2 database stand-in (schema.sql registers it as TO_DATE).
// Reads the value by its mask as Oracle does, including a value shorter than its mask: the
// elements left over take Oracle's defaults (current year and month, day 1, 00:00:00).
package oraclestub;

import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;

public class OracleFunctions {

    public static Timestamp toDate(String value, String mask) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String[] elements = mask.toUpperCase().split("[^A-Z0-9]+");
        String[] numbers = value.trim().split("[^0-9]+");
        LocalDate today = LocalDate.now();
        int[] fields = {today.getYear(), today.getMonthValue(), 1, 0, 0, 0};
        for (int i = 0; i < elements.length && i < numbers.length; i++) {
            fields[fieldIndex(elements[i])] = Integer.parseInt(numbers[i]);
        }
        return Timestamp.valueOf(LocalDateTime.of(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5]));
    }

    private static int fieldIndex(String element) {
        switch (element) {
            case "YYYY": return 0;
            case "MM": return 1;
            case "DD": return 2;
            // Oracle reads HH as a 12-hour clock; this stub takes HH as HH24.
            case "HH": case "HH24": return 3;
            case "MI": return 4;
            case "SS": return 5;
            default: throw new IllegalArgumentException("date format element not recognized: " + element);
        }
    }
}
