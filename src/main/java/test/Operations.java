package test;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;

public class Operations {

    /**
     * The stamp text: the last-modified date and time of the file at path.
     */
    String deriveDate(String path){
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(new File(path).lastModified()));
    }

    /**
     * Draws stamp onto the source image with its baseline at point, and writes the result to
     * target in the format that target's extension names.
     */
    void addTimeStamp(File source, File target, String stamp, Font font, Color color, Point point) throws IOException {
        BufferedImage original = ImageIO.read(source);
        String name = target.getName();
        String format = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        // JPEG and BMP take no alpha, and WBMP takes black and white only.
        int type = BufferedImage.TYPE_INT_RGB;
        if(format.equals("png") || format.equals("gif")){
            type = BufferedImage.TYPE_INT_ARGB;
        }
        else if(format.equals("wbmp")){
            type = BufferedImage.TYPE_BYTE_BINARY;
        }
        BufferedImage image = new BufferedImage(original.getWidth(), original.getHeight(), type);
        Graphics2D g = image.createGraphics();
        g.drawImage(original, 0, 0, null);
        g.setFont(font);
        g.setColor(color);
        g.drawString(stamp, point.x, point.y);
        g.dispose();
        if(!ImageIO.write(image, format, target)){
            throw new IOException("No writer for " + format + ": " + target.getAbsolutePath());
        }
    }
}
