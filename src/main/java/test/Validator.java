package test;

import java.io.File;

public class Validator {

    boolean isFileSupported(File file){
        //every file is accepted
        return true;
    }
    
    /**
     * This returns true only for names ending, ignoring case, in a listed image extension. Null
     * handling depends on StringManipulation.
     */
    boolean isNameValid(String name){
        boolean result = false;
        StringManipulation sm = new StringManipulation();
        if((sm.endsWithIgnoreCase(name, ".jpg")) || (sm.endsWithIgnoreCase(name, ".png")) || (sm.endsWithIgnoreCase(name,".gif")) || (sm.endsWithIgnoreCase(name,".bmp")) || (sm.endsWithIgnoreCase(name,".wbmp"))){
            result = true;
        }
        return result;
    }
}
