package test;

public class StringManipulation {

    /**
     * Returns true when text ends with suffix, case ignored. A null text gives false.
     */
    boolean endsWithIgnoreCase(String text, String suffix){
        if(text == null){
            return false;
        }
        return text.regionMatches(true, text.length() - suffix.length(), suffix, 0, suffix.length());
    }
}
