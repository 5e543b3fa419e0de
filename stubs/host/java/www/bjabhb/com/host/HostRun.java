/*
 * The start: runs the app under Robolectric (the device stand-in, Host) against the backend
 * stand-in and plays a user's steps from the file named by -Dsteps (see README).
 */
package www.bjabhb.com.host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HostRun {

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("steps", "");
        List<String> lines = steps.isEmpty() || steps.startsWith("${") ? Collections.<String>emptyList()
                : Files.readAllLines(new File(steps).toPath(), StandardCharsets.UTF_8);
        Host host = Host.start();
        System.out.println("backend stand-in: " + host.server.baseUrl());
        try {
            host.run(lines, System.out);
        } finally {
            host.server.stop();
        }
    }
}
