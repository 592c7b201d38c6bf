package test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.function.Predicate;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JProgressBar;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Drives a real UI under a display (Xvfb in CI), with user.dir a temporary folder. */
public class UITest {
    static final String[] KEYS = {"target.directory.exists", "target.directory.value", "prefix.exists", "prefix.value",
        "color.red", "color.green", "color.blue", "color.alpha", "font.face", "font.size", "point.x", "point.y"};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    UI ui;
    File config;

    @Before
    public void useTemporaryWorkingDirectory() {
        System.setProperty("user.dir", tmp.getRoot().getPath());
        config = new File(tmp.getRoot(), "BatchStamp.config");
    }

    @After
    public void closeWindows() throws Exception {
        SwingUtilities.invokeAndWait(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
    }

    @Test
    public void startWritesEverySettingAndShowsThePrefix() throws Exception {
        open();
        Properties saved = load();
        for (String key : KEYS) {
            assertNotNull(key, saved.getProperty(key));
        }
        assertEquals("false", saved.getProperty("target.directory.exists"));
        assertNotNull(find(ui, JLabel.class, l -> l.getText().equals(saved.getProperty("prefix.value"))));
        assertNotNull(find(ui, JLabel.class, l -> l.getText().equals("Preferences loaded into system. READY.")));
    }

    @Test
    public void addTwoFilesWithTheChooserThenRemoveOne() throws Exception {
        File a = tmp.newFile("a.png");
        File b = tmp.newFile("b.jpg");
        open();
        choose(false, a);
        assertEquals(Arrays.asList(), listed());
        choose(true, a, b);
        assertEquals(Arrays.asList(a.getPath(), b.getPath()), listed());

        onEdt(() -> {
            find(ui, JList.class, l -> true).setSelectedIndex(0);
            button(ui, "Remove File...").doClick();
        });
        assertEquals(Arrays.asList(b.getPath()), listed());
    }

    @Test
    public void typedPathIsAddedAndAMissingOneIsRefused() throws Exception {
        File good = tmp.newFile("photo.png");
        open();
        onEdt(() -> button(ui, "Manually enter path").doClick());
        typePath(good.getPath());
        assertEquals(Arrays.asList(good.getPath()), listed());

        typePath(new File(tmp.getRoot(), "missing.png").getPath());
        FlexibleErrorBox box = showing(FlexibleErrorBox.class);
        assertNotNull(find(box, JLabel.class, l -> l.getText().startsWith("Bad File: ")));
        onEdt(() -> button(box, "OK").doClick());
        assertFalse(box.isShowing());
        assertEquals(Arrays.asList(good.getPath()), listed());
    }

    @Test
    public void preferencesSaveTargetDirectoryAndPrefix() throws Exception {
        open();
        Properties before = load();
        String dir = new File(tmp.getRoot(), "out").getPath();
        SwingUtilities.invokeLater(() -> {
            for (Component item : ((JMenu) ui.getJMenuBar().getComponent(1)).getMenuComponents()) {
                if (((AbstractButton) item).getText().equals("Preferences")) {
                    ((AbstractButton) item).doClick();
                }
            }
        });
        PrefUI prefs = showing(PrefUI.class);
        onEdt(() -> {
            find(prefs, JCheckBox.class, c -> c.getText().equals("Use target directory")).setSelected(true);
            find(prefs, JTextField.class, f -> f.getText().equals(before.getProperty("target.directory.value"))).setText(dir);
            find(prefs, JTextField.class, f -> f.getText().equals(before.getProperty("prefix.value"))).setText("new_");
            button(prefs, "Save").doClick();
        });
        onEdt(() -> {});
        Properties saved = load();
        assertEquals("true", saved.getProperty("target.directory.exists"));
        assertEquals(dir, saved.getProperty("target.directory.value"));
        assertEquals("new_", saved.getProperty("prefix.value"));
        assertNotNull(find(ui, JLabel.class, l -> l.getText().equals("Target Dir: " + dir + " | new_")));
    }

    @Test
    public void stampFilesIntoANewTargetDirectoryAndBesideTheSources() throws Exception {
        File out = new File(tmp.getRoot(), "out");
        Properties settings = new Properties();
        String[] values = {"true", out.getPath(), "true", "st_", "0.0", "0.0", "1.0", "1.0", "SansSerif", "30", "10", "50"};
        for (int i = 0; i < KEYS.length; i++) {
            settings.setProperty(KEYS[i], values[i]);
        }
        save(settings);
        File png = image("a.png", "png");
        File jpg = image("b.jpg", "jpg");
        byte[] pngBytes = Files.readAllBytes(png.toPath());
        byte[] jpgBytes = Files.readAllBytes(jpg.toPath());
        open();
        assertNotNull(find(ui, JLabel.class, l -> l.getText().equals("Target Dir: " + out.getPath() + " | st_")));
        onEdt(() -> find(ui, JList.class, l -> true).setListData(new String[] {png.getPath(), jpg.getPath()}));

        // The bar must move only after the click has handed the event thread back.
        List<Boolean> movedAfterClick = new ArrayList<>();
        boolean[] clicked = {false};
        find(ui, JProgressBar.class, p -> true).addChangeListener(e -> movedAfterClick.add(clicked[0]));
        onEdt(() -> {
            button(ui, "Stamp Files").doClick();
            clicked[0] = true;
        });
        waitForStatus("2 file(s) stamped.");
        assertEquals(Arrays.asList(true, true), movedAfterClick);
        assertStamped(new File(out, "st_a.png"));
        assertStamped(new File(out, "st_b.jpg"));
        assertArrayEquals(pngBytes, Files.readAllBytes(png.toPath()));
        assertArrayEquals(jpgBytes, Files.readAllBytes(jpg.toPath()));
        assertEquals(100, find(ui, JProgressBar.class, p -> true).getValue());

        // A file that is no image fails, and the files after it are still stamped.
        File broken = tmp.newFile("broken.png");
        settings.setProperty("target.directory.exists", "false");
        save(settings);
        onEdt(() -> find(ui, JList.class, l -> true).setListData(new String[] {broken.getPath(), png.getPath(), jpg.getPath()}));
        onEdt(() -> button(ui, "Stamp Files").doClick());
        waitForStatus("2 file(s) stamped. 1 failed.");
        assertStamped(new File(tmp.getRoot(), "st_a.png"));
        assertStamped(new File(tmp.getRoot(), "st_b.jpg"));
        assertArrayEquals(pngBytes, Files.readAllBytes(png.toPath()));
    }

    void open() throws Exception {
        onEdt(() -> {
            ui = new UI();
            ui.setVisible(true);
        });
    }

    void choose(boolean approve, File... files) throws Exception {
        SwingUtilities.invokeLater(() -> button(ui, "Add New File...").doClick());
        JFileChooser chooser = find(showing(Window.class), JFileChooser.class, c -> true);
        onEdt(() -> {
            chooser.setSelectedFiles(files);
            if (approve) {
                chooser.approveSelection();
            } else {
                chooser.cancelSelection();
            }
        });
        onEdt(() -> {});
    }

    void typePath(String path) throws Exception {
        SwingUtilities.invokeLater(() -> button(ui, "Add New File...").doClick());
        InputDialog dialog = showing(InputDialog.class);
        onEdt(() -> {
            find(dialog, JTextField.class, f -> true).setText(path);
            button(dialog, "OK").doClick();
        });
        onEdt(() -> {});
    }

    List<String> listed() {
        JList<?> list = find(ui, JList.class, l -> true);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getModel().getSize(); i++) {
            items.add(list.getModel().getElementAt(i).toString());
        }
        return items;
    }

    /** A black 200x100 image, so any blue pixel near the stamp point comes from the stamp. */
    File image(String name, String format) throws Exception {
        File file = new File(tmp.getRoot(), name);
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), format, file);
        return file;
    }

    static void assertStamped(File file) throws Exception {
        BufferedImage image = ImageIO.read(file);
        int blue = 0;
        for (int x = 10; x < 60; x++) {
            for (int y = 25; y < 50; y++) {
                int rgb = image.getRGB(x, y);
                if ((rgb & 0xff) > 150 && (rgb >> 16 & 0xff) < 100 && (rgb >> 8 & 0xff) < 100) {
                    blue++;
                }
            }
        }
        assertTrue(file + " has no stamp", blue > 20);
    }

    Properties load() throws Exception {
        Properties props = new Properties();
        try (FileInputStream in = new FileInputStream(config)) {
            props.load(in);
        }
        return props;
    }

    void save(Properties props) throws Exception {
        try (FileOutputStream out = new FileOutputStream(config)) {
            props.store(out, null);
        }
    }

    void waitForStatus(String text) throws Exception {
        for (int i = 0; i < 200 && find(ui, JLabel.class, l -> l.getText().equals(text)) == null; i++) {
            Thread.sleep(50);
        }
        assertNotNull("no status " + text, find(ui, JLabel.class, l -> l.getText().equals(text)));
    }

    static void onEdt(Runnable action) throws Exception {
        SwingUtilities.invokeAndWait(action);
    }

    static AbstractButton button(Container root, String text) {
        return find(root, AbstractButton.class, b -> text.equals(b.getText()));
    }

    static <T> T find(Container root, Class<T> type, Predicate<T> test) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && test.test(type.cast(c))) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container) c, type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for a modal window of that type, other than the main frame, to show. */
    <T extends Window> T showing(Class<T> type) throws Exception {
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (w != ui && type.isInstance(w) && w.isShowing()) {
                    return type.cast(w);
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName() + " showed");
    }
}
