#!/usr/bin/env python3
"""The Android part of the Maven build, run by exec-maven-plugin in generate-sources.

Unpacks the AARs that maven-dependency-plugin copied (classes onto the class path, res for aapt),
runs Debian's aapt over src/main/res and the AARs' res (the app R, target/resources.ap_), writes
one R class per library package from its R.txt with the app's values, Robolectric's
test_config.properties, and the stand-in backend's TLS key and trust stores.
Usage: android.py BASEDIR
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.cytelix.visitentebbe"
base = os.path.abspath(sys.argv[1])
target = os.path.join(base, "target")
manifest = os.path.join(base, "src/main/AndroidManifest.xml")
res_main = os.path.join(base, "src/main/res")
aar_dir = os.path.join(target, "aar")


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(aar_dir, name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        # aapt v1 takes no <id name="x"/> in values (lifecycle, savedstate): make it an item
        for root, _, files in os.walk(os.path.join(out, "res")):
            for f in files:
                if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                    p = os.path.join(root, f)
                    text = open(p, encoding="utf-8").read()
                    fixed = re.sub(r"<id\s+name=", '<item type="id" name=', text)
                    if fixed != text:
                        open(p, "w", encoding="utf-8").write(fixed)
    jars = [os.path.join(out, "classes.jar")]
    libs = os.path.join(out, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for member in z.namelist():
                    if member.endswith(".class") and not member.startswith("META-INF/"):
                        z.extract(member, classes_dir)
    return out


def aars(scope):
    d = os.path.join(target, "aars", scope)
    return sorted(os.path.join(d, f) for f in os.listdir(d) if f.endswith(".aar")) if os.path.isdir(d) else []


def res_dirs(unpacked):
    return [os.path.join(u, "res") for u in unpacked if os.path.isdir(os.path.join(u, "res"))]


def aapt(unpacked, gen, apk, symbols):
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-S", res_main]
    for r in res_dirs(unpacked):
        cmd += ["-S", r]
    assets = os.path.join(base, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-J", gen, "-F", apk, "--output-text-symbols", symbols]
    subprocess.run(cmd, check=True)


def library_r(unpacked, gen, symbols):
    """R classes of the libraries' packages, with the app's values (lighter than --extra-packages)."""
    values = {}
    for line in open(os.path.join(symbols, "R.txt"), encoding="utf-8"):
        kind, typ, name, value = line.rstrip("\n").split(" ", 3)
        values[(typ, name)] = (kind, value)
    done = {PACKAGE}
    for u in unpacked:
        rtxt, man = os.path.join(u, "R.txt"), os.path.join(u, "AndroidManifest.xml")
        if not (os.path.exists(rtxt) and os.path.exists(man)):
            continue
        pkg = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read()).group(1)
        if pkg in done:
            continue
        done.add(pkg)
        types = {}
        for line in open(rtxt, encoding="utf-8"):
            parts = line.split(" ", 3)
            if len(parts) == 4 and (parts[1], parts[2]) in values:
                kind, value = values[(parts[1], parts[2])]
                types.setdefault(parts[1], []).append("    public static %s %s = %s;" % (kind, parts[2], value))
        body = "".join("  public static final class %s {\n%s\n  }\n" % (t, "\n".join(f)) for t, f in types.items())
        out = os.path.join(gen, *pkg.split("."))
        os.makedirs(out, exist_ok=True)
        with open(os.path.join(out, "R.java"), "w", encoding="utf-8") as f:
            f.write("package %s;\n\npublic final class R {\n%s}\n" % (pkg, body))


def tls_stores():
    """A self-signed key for the stand-in backend, named for every host in stubs/hosts."""
    d = os.path.join(target, "stubs")
    key, trust, cert = (os.path.join(d, n) for n in ("server.p12", "trust.p12", "server.cer"))
    if os.path.exists(trust):
        return
    os.makedirs(d, exist_ok=True)
    hosts = sorted({w for line in open(os.path.join(base, "stubs/hosts")) if not line.startswith("#")
                    for w in line.split()[1:]})
    kt = ["keytool", "-storetype", "PKCS12", "-storepass", "changeit", "-noprompt"]
    subprocess.run(kt + ["-genkeypair", "-keystore", key, "-keypass", "changeit", "-alias", "stub",
                         "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=stand-in backend",
                         "-ext", "SAN=" + ",".join("dns:" + h for h in hosts) + ",ip:127.0.0.1"], check=True)
    subprocess.run(kt + ["-exportcert", "-keystore", key, "-alias", "stub", "-file", cert], check=True)
    subprocess.run(kt + ["-importcert", "-keystore", trust, "-alias", "stub", "-file", cert], check=True)


def main():
    main_unpacked = [unpack(a, os.path.join(target, "classes")) for a in aars("main")]
    main_names = {os.path.basename(a) for a in aars("main")}
    for a in aars("test"):
        if os.path.basename(a) not in main_names:
            unpack(a, os.path.join(target, "test-classes"))
    gen = os.path.join(target, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols = os.path.join(target, "aapt-symbols")
    os.makedirs(symbols, exist_ok=True)
    apk = os.path.join(target, "resources.ap_")
    aapt(main_unpacked, gen, apk, symbols)
    library_r(main_unpacked, gen, symbols)
    config = os.path.join(target, "test-classes/com/android/tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (manifest, apk, PACKAGE))
    tls_stores()


main()
