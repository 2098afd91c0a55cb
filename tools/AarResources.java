// Build helper, run by exec-maven-plugin as: java tools/AarResources.java key=value ...
// (Java 11+ single-file source launch; no dependencies besides the JDK).
//
// 1. For every .aar file copied by maven-dependency-plugin into aars=DIR (unzipped to work/aar/<name>):
//    - copies classes.jar and libs/*.jar contents into classes=DIR (target/classes, so they are
//      on the compile and test class path of this module);
//    - copies res/ to work/res/<aar>, dropping resource directories qualified -vNN with NN > maxSdk
//      (they reference framework resources newer than framework-res.apk) and expanding <macro>
//      resources (unknown to the Android-10 aapt2), then runs `aapt2 compile --dir`.
//    For the .aar files in testAars=DIR only the classes are copied, into testClasses=DIR.
// 1b. Merges the library manifests' permissions, components and meta-data into work/AndroidManifest.xml.
// 2. Builds a tiny "android" stub package that declares framework attrs newer than API 29 that
//    library values/ still reference (android:lStar), with their real public ids.
// 3. `aapt2 compile` the app's res, then `aapt2 link` everything into resources.apk, generating R.java
//    for the app package; then writes R.java for every AAR package with a non-empty R.txt, holding
//    the symbols of that R.txt with the final ids of the link (like AGP's non-namespaced R classes).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AarResources {
  static Map<String, String> a = new HashMap<>();

  public static void main(String[] args) throws Exception {
    for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    String aapt2 = a.getOrDefault("aapt2", "aapt2");
    String framework = a.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
    int maxSdk = Integer.parseInt(a.getOrDefault("maxSdk", "29"));
    Path aars = Paths.get(a.get("aars")), work = Paths.get(a.get("work"));
    Path classes = Paths.get(a.get("classes")), rOut = Paths.get(a.get("rOut"));
    Path manifest = Paths.get(a.get("manifest")), appRes = Paths.get(a.get("res"));
    String appPackage = a.get("package");
    Files.createDirectories(work.resolve("compiled"));
    Files.createDirectories(classes);

    List<Path> libManifests = new ArrayList<>();
    List<Path> flats = new ArrayList<>();
    Map<String, List<Path>> packages = new TreeMap<>();   // library package -> R.txt files
    for (Path aarFile : aarFiles(aars)) {
      String name = aarFile.getFileName().toString().replaceFirst("\\.aar$", "");
      Path aar = unzip(aarFile, work.resolve("aar").resolve(name));
      copyJars(aar, classes);
      String pkg = packageOf(aar.resolve("AndroidManifest.xml"));
      if (Files.exists(aar.resolve("AndroidManifest.xml"))) libManifests.add(aar.resolve("AndroidManifest.xml"));
      Path rTxt = aar.resolve("R.txt");
      if (pkg != null && !pkg.equals(appPackage) && Files.exists(rTxt) && Files.size(rTxt) > 0)
        packages.computeIfAbsent(pkg, k -> new ArrayList<>()).add(rTxt);
      Path res = aar.resolve("res");
      if (!Files.isDirectory(res) || list(res).isEmpty()) continue;
      Path flata = work.resolve("compiled").resolve(name + ".flata");
      if (!Files.exists(flata)) {
        Path copy = work.resolve("res").resolve(name);
        deleteTree(copy);
        int macros = copyRes(res, copy, maxSdk);
        run(aapt2, "compile", "--dir", copy.toString(), "-o", flata.toString());
        System.out.println("[aar-res] compiled " + name + (macros > 0 ? " (" + macros + " macros expanded)" : ""));
      }
      flats.add(flata);
    }
    if (a.containsKey("testAars") && a.containsKey("testClasses")) {
      Path testClasses = Paths.get(a.get("testClasses"));
      Files.createDirectories(testClasses);
      for (Path aarFile : aarFiles(Paths.get(a.get("testAars")))) {
        String name = aarFile.getFileName().toString().replaceFirst("\\.aar$", "");
        copyJars(unzip(aarFile, work.resolve("aar-test").resolve(name)), testClasses);
      }
    }

    // Stub of framework attributes newer than API 29 that library values/ reference.
    Path stub = work.resolve("stub");
    deleteTree(stub);
    Files.createDirectories(stub.resolve("res/values"));
    Files.writeString(stub.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    Files.writeString(stub.resolve("res/values/attrs.xml"),
        "<resources>\n"
        + "  <attr name=\"lStar\" format=\"float\"/>\n"
        + "  <public type=\"attr\" name=\"lStar\" id=\"0x01010647\"/>\n"
        + "</resources>\n");
    run(aapt2, "compile", "--dir", stub.resolve("res").toString(), "-o", work.resolve("stub.flata").toString());
    run(aapt2, "link", "-x", "-o", work.resolve("android-stub.apk").toString(),
        "--manifest", stub.resolve("AndroidManifest.xml").toString(), work.resolve("stub.flata").toString());

    Path merged = work.resolve("AndroidManifest.xml");
    mergeManifests(manifest, libManifests, merged);
    manifest = merged;

    Path appFlata = work.resolve("app.flata");
    Files.deleteIfExists(appFlata);
    run(aapt2, "compile", "--dir", appRes.toString(), "-o", appFlata.toString());

    deleteTree(rOut);
    Files.createDirectories(rOut);
    // The app's R classes are committed (src/main/java): aapt2 keeps their ids (--stable-ids) and
    // writes its own copy aside, out of the compile.
    Map<String, String> pinned = new TreeMap<>();
    if (a.containsKey("stableR")) {
      Pattern type = Pattern.compile("class (\\w+) \\{"), field = Pattern.compile("public static int (\\w+) = (-?\\d+);");
      for (String r : a.get("stableR").split(",")) {
        String t = null;
        for (String line : Files.readAllLines(Paths.get(r))) {
          Matcher m = type.matcher(line);
          if (m.find()) t = m.group(1);
          Matcher f = field.matcher(line);
          if (t != null && f.find()) pinned.put(t + "/" + f.group(1), String.format("0x%08x", Integer.parseInt(f.group(2))));
        }
      }
      StringBuilder sb = new StringBuilder();
      for (Map.Entry<String, String> e : pinned.entrySet()) sb.append(appPackage).append(':').append(e.getKey()).append(" = ").append(e.getValue()).append('\n');
      Files.writeString(work.resolve("stable-ids.txt"), sb.toString());
    }
    Path appR = work.resolve("r-app");
    deleteTree(appR);
    Files.createDirectories(appR);
    List<String> cmd = new ArrayList<>(List.of(aapt2, "link",
        "-o", work.resolve("resources.apk").toString(),
        "--manifest", manifest.toString(),
        "-I", framework, "-I", work.resolve("android-stub.apk").toString(),
        "--auto-add-overlay", "--no-version-vectors",
        "--warn-manifest-validation",   // this aapt2 (Android 10) does not know <queries>
        "--java", appR.toString(),
        "--output-text-symbols", work.resolve("R.txt").toString()));
    if (appPackage != null) { cmd.add("--custom-package"); cmd.add(appPackage); }
    if (!pinned.isEmpty()) { cmd.add("--stable-ids"); cmd.add(work.resolve("stable-ids.txt").toString()); }
    if (a.containsKey("assets") && Files.isDirectory(Paths.get(a.get("assets")))) { cmd.add("-A"); cmd.add(a.get("assets")); }
    for (Path f : flats) { cmd.add("-R"); cmd.add(f.toString()); }
    cmd.add("-R"); cmd.add(appFlata.toString());   // app last: overrides library resources
    run(cmd.toArray(new String[0]));
    // R for each library package: only the symbols listed in its own R.txt, with the final ids
    // from the app's R.txt (what AGP does; --extra-packages would copy the whole app R into
    // every package: 2 MB each, and javac then takes 15 s longer).
    Map<String, String> finalIds = new HashMap<>();
    for (String line : Files.readAllLines(work.resolve("R.txt"))) {
      String[] p = line.split(" ", 4);
      if (p.length == 4) finalIds.put(p[1] + " " + p[2], p[0] + " " + p[3]);
    }
    for (Map.Entry<String, String> e : pinned.entrySet()) {   // a resource that exists must have its committed id
      String[] tn = e.getKey().split("/");
      String v = finalIds.get(tn[0] + " " + tn[1]);
      if (v != null && !v.endsWith(e.getValue())) throw new RuntimeException("id of " + e.getKey() + " is " + v + ", R.java has " + e.getValue());
    }
    for (Map.Entry<String, List<Path>> e : packages.entrySet()) writeLibraryR(e.getKey(), e.getValue(), finalIds, rOut);
    System.out.println("[aar-res] linked " + flats.size() + " AAR resource sets + app into "
        + work.resolve("resources.apk") + "; R for " + appPackage + " + " + packages.size() + " library packages");
  }

  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final String TOOLS_NS = "http://schemas.android.com/tools";
  static final Set<String> APP_CHILDREN = Set.of("activity", "activity-alias", "service", "receiver", "provider", "meta-data", "uses-library");

  /**
   * A minimal manifest merger: adds the uses-permission elements and the application components
   * and meta-data of every library manifest that the app manifest does not already name, with
   * ${applicationId} replaced by the app package. (AGP's merger does far more: tools:node rules,
   * placeholders, uses-sdk checks; none of it is needed here.)
   */
  static void mergeManifests(Path appManifest, List<Path> libs, Path out) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    Document app = f.newDocumentBuilder().parse(appManifest.toFile());
    Element root = app.getDocumentElement();
    String appId = root.getAttribute("package");
    Element application = firstChild(root, "application");
    Map<String, Element> seen = new HashMap<>();
    for (Element e : children(root)) seen.put(e.getTagName() + "|" + e.getAttributeNS(ANDROID_NS, "name"), e);
    if (application != null) for (Element e : children(application)) seen.put(e.getTagName() + "|" + e.getAttributeNS(ANDROID_NS, "name"), e);
    for (Path lib : libs) {
      Document d = f.newDocumentBuilder().parse(lib.toFile());
      for (Element e : children(d.getDocumentElement())) {
        if (e.getTagName().equals("uses-permission")) importInto(app, root, e, seen, appId);
        if (e.getTagName().equals("application") && application != null)
          for (Element c : children(e)) if (APP_CHILDREN.contains(c.getTagName())) importInto(app, application, c, seen, appId);
      }
    }
    var t = TransformerFactory.newInstance().newTransformer();
    t.transform(new DOMSource(app), new StreamResult(out.toFile()));
  }

  static void importInto(Document doc, Element parent, Element e, Map<String, Element> seen, String appId) {
    String key = e.getTagName() + "|" + e.getAttributeNS(ANDROID_NS, "name").replace("${applicationId}", appId);
    Element existing = seen.get(key);
    if (existing != null) {   // same component from two libraries (androidx.startup's provider): merge its meta-data
      Set<String> names = new HashSet<>();
      for (Element c : children(existing)) names.add(c.getTagName() + "|" + c.getAttributeNS(ANDROID_NS, "name"));
      for (Element c : children(e))
        if (c.getTagName().equals("meta-data") && names.add("meta-data|" + c.getAttributeNS(ANDROID_NS, "name"))) {
          Element copy = (Element) doc.importNode(c, true);
          fixAttributes(copy, appId);
          existing.appendChild(copy);
        }
      return;
    }
    Element copy = (Element) doc.importNode(e, true);
    fixAttributes(copy, appId);
    parent.appendChild(copy);
    seen.put(key, copy);
  }

  static void fixAttributes(Element e, String appId) {
    NamedNodeMap attrs = e.getAttributes();
    for (int i = attrs.getLength() - 1; i >= 0; i--) {
      Attr a = (Attr) attrs.item(i);
      if (TOOLS_NS.equals(a.getNamespaceURI())) e.removeAttributeNode(a);
      else a.setValue(a.getValue().replace("${applicationId}", appId));
    }
    for (Element c : children(e)) fixAttributes(c, appId);
  }

  static List<Element> children(Element e) {
    List<Element> r = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) r.add((Element) n);
    return r;
  }

  static Element firstChild(Element e, String tag) {
    for (Element c : children(e)) if (c.getTagName().equals(tag)) return c;
    return null;
  }

  static void writeLibraryR(String pkg, List<Path> rTxts, Map<String, String> finalIds, Path rOut) throws IOException {
    Map<String, Set<String>> byType = new TreeMap<>();
    for (Path rTxt : rTxts)
      for (String line : Files.readAllLines(rTxt)) {
        String[] p = line.split(" ", 4);
        if (p.length == 4) byType.computeIfAbsent(p[1], k -> new TreeSet<>()).add(p[2]);
      }
    StringBuilder sb = new StringBuilder("/* generated from R.txt */\npackage ").append(pkg).append(";\n\npublic final class R {\n");
    for (Map.Entry<String, Set<String>> t : byType.entrySet()) {
      sb.append("  public static final class ").append(t.getKey()).append(" {\n");
      for (String name : t.getValue()) {
        String v = finalIds.get(t.getKey() + " " + name);
        if (v == null) continue;   // e.g. only defined in a dropped -v3x directory
        String[] tv = v.split(" ", 2);
        sb.append("    public static ").append(tv[0]).append(' ').append(name).append(" = ")
            .append(tv[0].equals("int[]") ? "new int[] " + tv[1] : tv[1]).append(";\n");
      }
      sb.append("  }\n");
    }
    sb.append("}\n");
    Path out = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, sb.toString());
  }

  static List<Path> aarFiles(Path dir) throws IOException {
    return list(dir).stream().filter(p -> p.toString().endsWith(".aar")).collect(Collectors.toList());
  }

  /** Unzips an AAR once (the directory name carries the version). */
  static Path unzip(Path zip, Path dest) throws IOException {
    Path done = dest.resolve(".unzipped");
    if (Files.exists(done)) return dest;
    deleteTree(dest);
    Files.createDirectories(dest);
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest)) continue;
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    Files.createFile(done);
    return dest;
  }

  static List<Path> list(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
  }

  static void copyJars(Path aar, Path dest) throws IOException {
    List<Path> jars = new ArrayList<>();
    if (Files.exists(aar.resolve("classes.jar"))) jars.add(aar.resolve("classes.jar"));
    jars.addAll(list(aar.resolve("libs")).stream().filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()));
    for (Path jar : jars) {
      try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
          if (e.isDirectory() || e.getName().equals("META-INF/MANIFEST.MF")) continue;
          Path out = dest.resolve(e.getName()).normalize();
          if (!out.startsWith(dest)) continue;
          Files.createDirectories(out.getParent());
          Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  static final Pattern PKG = Pattern.compile("package=\"([^\"]+)\"");
  static String packageOf(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    Matcher m = PKG.matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  static final Pattern VQ = Pattern.compile("-v(\\d+)$");
  static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  /** Copies res/ dropping -vNN dirs above maxSdk; expands <macro> definitions. Returns macro count. */
  static int copyRes(Path res, Path copy, int maxSdk) throws IOException {
    Map<String, String> macros = new HashMap<>();
    List<Path> xmls = new ArrayList<>();
    for (Path dir : list(res)) {
      Matcher v = VQ.matcher(dir.getFileName().toString());
      if (v.find() && Integer.parseInt(v.group(1)) > maxSdk) continue;
      Path outDir = copy.resolve(dir.getFileName().toString());
      Files.createDirectories(outDir);
      for (Path f : list(dir)) {
        Path out = outDir.resolve(f.getFileName().toString());
        Files.copy(f, out);
        if (out.toString().endsWith(".xml")) xmls.add(out);
      }
    }
    for (Path x : xmls) {
      if (!x.getParent().getFileName().toString().startsWith("values")) continue;
      String t = Files.readString(x, StandardCharsets.UTF_8);
      if (!t.contains("<macro")) continue;
      Matcher m = MACRO.matcher(t);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
      Files.writeString(x, MACRO.matcher(t).replaceAll(""), StandardCharsets.UTF_8);
    }
    if (!macros.isEmpty()) {
      for (Path x : xmls) {
        String t = Files.readString(x, StandardCharsets.UTF_8), n = t;
        for (int i = 0; i < 5 && n.contains("@macro/"); i++)
          n = MACRO_REF.matcher(n).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
        if (!n.equals(t)) Files.writeString(x, n, StandardCharsets.UTF_8);
      }
    }
    return macros.size();
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
    }
  }

  static void run(String... cmd) throws Exception {
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) throw new RuntimeException("exit " + rc + ": " + String.join(" ", cmd).substring(0, Math.min(400, String.join(" ", cmd).length())));
  }
}
