package test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

public class Preferences {
    /**
     * The defaults for every key that UI reads. Colour parts are floats from 0.0 to 1.0.
     */
    Properties properties = new Properties();

    public Preferences() {
        properties.setProperty("target.directory.exists", "false");
        properties.setProperty("target.directory.value", System.getProperty("user.dir") + File.separator + "Stamped");
        properties.setProperty("prefix.exists", "true");
        properties.setProperty("prefix.value", "stamped_");
        properties.setProperty("color.red", "1.0");
        properties.setProperty("color.green", "0.0");
        properties.setProperty("color.blue", "0.0");
        properties.setProperty("color.alpha", "1.0");
        properties.setProperty("font.face", "SansSerif");
        properties.setProperty("font.size", "14");
        properties.setProperty("point.x", "5");
        properties.setProperty("point.y", "20");
    }

    void serialize(Properties props, File file) throws IOException {
        FileOutputStream writer = new FileOutputStream(file);
        props.store(writer,"---DO-NOT-MODIFY---");
        writer.close();
    }
}
