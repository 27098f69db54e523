// Stand-in for the device's dex listing on the JVM host: a Robolectric shadow of dalvik.system.DexFile for ARouter.
package com.quadevex.stub.host;

import dalvik.system.DexFile;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * ARouter finds its route index classes by listing the classes of the app's dex files. The JVM
 * has no dex, so this answers the listing from the class path, for ARouter's package only.
 */
@Implements(DexFile.class)
public class ShadowDexFileForRoutes {
    private static final String ROUTES = "com.alibaba.android.arouter.routes";

    @Implementation
    protected static String[] getClassNameList(Object cookie) throws IOException, URISyntaxException {
        String path = ROUTES.replace('.', '/');
        TreeSet<String> out = new TreeSet<>();
        Enumeration<URL> urls = ShadowDexFileForRoutes.class.getClassLoader().getResources(path);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(url.toURI()).listFiles();
                if (files == null) continue;
                for (File f : files) {
                    if (f.getName().endsWith(".class")) {
                        out.add(ROUTES + "." + f.getName().substring(0, f.getName().length() - 6));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                // The class loader shares this JarFile: it is read, not closed.
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    String n = e.nextElement().getName();
                    if (n.startsWith(path + "/") && n.endsWith(".class") && n.indexOf('/', path.length() + 1) < 0) {
                        out.add(n.substring(0, n.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
        return out.toArray(new String[0]);
    }
}
