#!/usr/bin/env python3
"""Resource step of the Maven build (run by exec-maven-plugin in generate-sources).

Reads target/aar-classpath.txt (the AARs, highest priority first), puts each AAR's classes into
target/classes, links the AARs' and the app's resources with Debian's aapt2 into target/app.ap_,
writes an R class per library holding the symbols of its own R.txt with the linked ids, and the
Robolectric test config.
"""
import os, re, shutil, subprocess, zipfile

AAPT2 = "/usr/lib/android-sdk/build-tools/debian/aapt2"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
T = "target"

def run(*args):
    subprocess.run(args, check=True)

def main():
    for d in ("aar", "res-zips", "generated-sources/r"):
        shutil.rmtree(os.path.join(T, d), ignore_errors=True)
        os.makedirs(os.path.join(T, d))
    os.makedirs(os.path.join(T, "classes"), exist_ok=True)
    aars = [p for p in open(os.path.join(T, "aar-classpath.txt")).read().strip().split(os.pathsep) if p]
    zips, libraries = [], []
    for aar in reversed(aars):  # lowest priority first
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, "aar", name)
        zipfile.ZipFile(aar).extractall(out)
        libs = os.path.join(out, "libs")
        jars = [os.path.join(out, "classes.jar")] + ([os.path.join(libs, j) for j in sorted(os.listdir(libs))] if os.path.isdir(libs) else [])
        for jar in jars:
            if os.path.isfile(jar):
                zipfile.ZipFile(jar).extractall(os.path.join(T, "classes"))
        if os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res")):
            z = os.path.join(T, "res-zips", name + ".zip")
            run(AAPT2, "compile", "--dir", os.path.join(out, "res"), "-o", z)
            zips.append(z)
        package = re.search(r'package="([^"]+)"', open(os.path.join(out, "AndroidManifest.xml")).read()).group(1)
        r_txt = os.path.join(out, "R.txt")
        if os.path.isfile(r_txt) and os.path.getsize(r_txt) > 0:
            libraries.append((package, r_txt))
    app = os.path.join(T, "res-zips", "app.zip")
    run(AAPT2, "compile", "--dir", "src/main/res", "-o", app)
    args = [AAPT2, "link", "-I", FRAMEWORK, "--manifest", "src/main/AndroidManifest.xml", "--auto-add-overlay",
            "--no-version-vectors", "-o", os.path.join(T, "app.ap_"), "--output-text-symbols", os.path.join(T, "R.txt")]
    for z in zips + [app]:
        args += ["-R", z]
    run(*args)

    linked = {}
    for line in open(os.path.join(T, "R.txt")):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        linked[(rtype, name)] = (kind, value)
    done = set()
    for package, r_txt in libraries:
        if package in done:
            continue
        done.add(package)
        classes = {}
        for line in open(r_txt):
            parts = line.split(" ", 3)
            if len(parts) == 4 and (parts[1], parts[2]) in linked:
                kind, value = linked[(parts[1], parts[2])]
                value = value.replace("{", "{ ").replace("}", " }") if kind == "int[]" else value
                classes.setdefault(parts[1], []).append(f"        public static {kind} {parts[2]} = {value};")
        body = "".join(f"    public static final class {t} {{\n" + "\n".join(f) + "\n    }\n" for t, f in classes.items())
        folder = os.path.join(T, "generated-sources", "r", *package.split("."))
        os.makedirs(folder, exist_ok=True)
        open(os.path.join(folder, "R.java"), "w").write(f"package {package};\n\npublic final class R {{\n{body}}}\n")

    config = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    os.makedirs(os.path.join(T, "assets"), exist_ok=True)
    root = os.getcwd()
    open(os.path.join(config, "test_config.properties"), "w").write(
        f"android_merged_manifest={root}/src/main/AndroidManifest.xml\n"
        f"android_merged_assets={root}/{T}/assets\n"
        f"android_resource_apk={root}/{T}/app.ap_\n"
        "android_custom_package=com.example.wallpaper\n")

if __name__ == "__main__":
    main()
