package com.zenredex;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Runs the replacement server (stubs/server) as its own process and points the app at it. */
public final class TestServer implements Closeable {
    private final Process process;
    public final String address;
    /** The server's output lines after the first (e.g. the password-recovery links it prints). */
    public final List<String> output;

    private TestServer(Process process, String address, List<String> output) {
        this.process = process;
        this.address = address;
        this.output = output;
    }

    /** Starts the server with the given JSON data (null for none) and sets `server.address`. */
    public static TestServer start(String json) throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        ProcessBuilder builder = new ProcessBuilder(java, "-cp", System.getProperty("server.classpath"),
                "server.ReplacementServer", "0");
        if (json != null) {
            File data = File.createTempFile("server-data", ".json");
            data.deleteOnExit();
            Files.write(data.toPath(), json.getBytes(StandardCharsets.UTF_8));
            builder.command().add(data.getPath());
        }
        Process process = builder.redirectErrorStream(true).start();
        BufferedReader output = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String line = output.readLine();
        List<String> lines = new CopyOnWriteArrayList<>();
        Thread drain = new Thread(() -> {
            try {
                for (String next; (next = output.readLine()) != null; ) {
                    lines.add(next);
                }
            } catch (Exception ignored) {
            }
        });
        drain.setDaemon(true);
        drain.start();
        if (line == null || !line.startsWith("PORT ")) {
            process.destroy();
            throw new IllegalStateException("server did not start: " + line);
        }
        String address = "http://127.0.0.1:" + line.substring(5).trim();
        System.setProperty("server.address", address);
        return new TestServer(process, address, lines);
    }

    @Override
    public void close() {
        process.destroy();
        try {
            process.waitFor();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
