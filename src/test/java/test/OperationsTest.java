package test;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.time.LocalDateTime;
import java.time.ZoneId;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OperationsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void deriveDateGivesTheLastModifiedTime() throws Exception {
        File file = tmp.newFile("photo.png");
        file.setLastModified(LocalDateTime.of(2013, 5, 4, 10, 20, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        assertEquals("2013-05-04 10:20:30", new Operations().deriveDate(file.getPath()));
    }
}
