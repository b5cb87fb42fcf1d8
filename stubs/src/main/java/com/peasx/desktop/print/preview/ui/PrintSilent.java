/*
 * STAND-IN. This stands in for the print library that fills a report template and sends it to
 * the printer; that library cannot be had, and the renderer and the printer are not rebuilt.
 * Each call appends one record (the template's path and each parameter with its value) to the
 * print log, the file named by the system property px.print.log (default: px-print-log.txt in
 * the user's home), and does nothing else.
 */
package com.peasx.desktop.print.preview.ui;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;
import java.util.TreeMap;

public class PrintSilent {

    public static final String PRINT_LOG = "px.print.log";

    public static String logFile() {
        return System.getProperty(PRINT_LOG, System.getProperty("user.home") + File.separator + "px-print-log.txt");
    }

    /**
     * Appends one line: the template's path, then NAME=value for each parameter, by name.
     */
    public void print(String file, Map params, boolean silent) {
        StringBuilder record = new StringBuilder(file);
        new TreeMap<Object, Object>(params).forEach((k, v) -> record.append(" | ").append(k).append("=")
                .append(String.valueOf(v).replace('\n', ' ')));
        synchronized (PrintSilent.class) {
            try (PrintWriter out = new PrintWriter(new FileWriter(logFile(), true))) {
                out.println(record);
            } catch (IOException ex) {
                System.out.println("Print log cannot be written: " + ex);
            }
        }
    }
}
