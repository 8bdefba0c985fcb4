#!/usr/bin/env python3
"""The Android part of the Maven build (runs at generate-sources; AGP would do this).

1. Lays out the compiled sources: src/main/java less the paths in excluded-sources.txt, plus stubs/android,
   into target/generated-sources/app; src/test/java less the paths there that start with test/ into
   target/generated-test-sources/app.
2. Unpacks the AARs that maven-dependency-plugin copied to target/aar: classes.jar and libs/*.jar into
   target/classes (test-only AARs, androidx.test*, into target/test-classes), res/ for aapt.
3. Links src/main/res, src/main/assets and every AAR's res/ with Debian's aapt against the API 29
   framework-res.apk: final R ids for org.aldenex, an R class per library package cut to its R.txt,
   and target/resources.ap_ for Robolectric.
4. Writes com/android/tools/test_config.properties, which Robolectric reads from the test class path.
"""
import fnmatch, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
JAVA = os.path.join(BASE, 'src', 'main', 'java')
STUBS = os.path.join(BASE, 'stubs', 'android')
TEST_JAVA = os.path.join(BASE, 'src', 'test', 'java')
APP_SRC = os.path.join(TARGET, 'generated-sources', 'app')
TEST_SRC = os.path.join(TARGET, 'generated-test-sources', 'app')
R_SRC = os.path.join(TARGET, 'generated-sources', 'r')
AAR_DIR = os.path.join(TARGET, 'aar')
UNPACKED = os.path.join(TARGET, 'aar-unpacked')
CLASSES = os.path.join(TARGET, 'classes')
TEST_CLASSES = os.path.join(TARGET, 'test-classes')
MANIFEST = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
RES = os.path.join(BASE, 'src', 'main', 'res')
ASSETS = os.path.join(BASE, 'src', 'main', 'assets')
APK = os.path.join(TARGET, 'resources.ap_')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'org.aldenex'


def excluded_patterns():
    pats = []
    with open(os.path.join(BASE, 'excluded-sources.txt')) as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                pats.append(line)
    return pats


def is_excluded(rel, pats):
    for p in pats:
        if p.endswith('/'):
            if rel.startswith(p):
                return True
        elif fnmatch.fnmatchcase(rel, p):
            return True
    return False


def sync_tree(pairs, dest):
    """Copies (src_root, rel) pairs into dest, leaving unchanged files alone and removing stale ones."""
    wanted = {}
    for root, rel in pairs:
        wanted[rel] = os.path.join(root, rel)
    for dirpath, _, files in os.walk(dest):
        for f in files:
            full = os.path.join(dirpath, f)
            if os.path.relpath(full, dest) not in wanted:
                os.remove(full)
    for rel, src in wanted.items():
        out = os.path.join(dest, rel)
        if os.path.exists(out) and os.path.getmtime(out) >= os.path.getmtime(src) \
                and os.path.getsize(out) == os.path.getsize(src):
            continue
        os.makedirs(os.path.dirname(out), exist_ok=True)
        shutil.copy2(src, out)


def lay_out_sources():
    pats = excluded_patterns()
    test_pats = [p[len('test/'):] for p in pats if p.startswith('test/')]
    pairs, tests = [], []
    if os.path.isdir(TEST_JAVA):
        for dirpath, _, files in os.walk(TEST_JAVA):
            for f in files:
                rel = os.path.relpath(os.path.join(dirpath, f), TEST_JAVA).replace(os.sep, '/')
                if not is_excluded(rel, test_pats):
                    tests.append((TEST_JAVA, rel))
    sync_tree(tests, TEST_SRC)
    for root in (JAVA, STUBS):
        if not os.path.isdir(root):
            continue
        for dirpath, _, files in os.walk(root):
            for f in files:
                if not f.endswith(('.java', '.kt')):
                    continue
                rel = os.path.relpath(os.path.join(dirpath, f), root).replace(os.sep, '/')
                if root == JAVA and is_excluded(rel, pats):
                    continue
                pairs.append((root, rel))
    sync_tree(pairs, APP_SRC)
    print('android.py: %d source files compiled' % len(pairs))


ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*/>')


def unpack_aars():
    """Returns [(package, res_dir or None, R.txt or None)] for the main (non-test) AARs."""
    libs = []
    kept, kept_test = set(), set()
    for name in sorted(os.listdir(AAR_DIR)) if os.path.isdir(AAR_DIR) else []:
        if not name.endswith('.aar'):
            continue
        aar = os.path.join(AAR_DIR, name)
        out = os.path.join(UNPACKED, name[:-4])
        stamp = os.path.join(out, '.stamp')
        test_only = name.startswith('androidx.test')
        classes_dest = TEST_CLASSES if test_only else CLASSES
        if not (os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar)
                and os.path.isdir(classes_dest)):
            shutil.rmtree(out, ignore_errors=True)
            os.makedirs(out)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for dirpath, _, files in os.walk(os.path.join(out, 'res')):
                for f in files:
                    if f.endswith('.xml') and os.path.basename(dirpath).startswith('values'):
                        p = os.path.join(dirpath, f)
                        with open(p, encoding='utf-8') as fh:
                            text = fh.read()
                        fixed = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
                        if fixed != text:
                            with open(p, 'w', encoding='utf-8') as fh:
                                fh.write(fixed)
            entries = []
            jars = [os.path.join(out, 'classes.jar')]
            libdir = os.path.join(out, 'libs')
            if os.path.isdir(libdir):
                jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith('.jar')]
            for jar in jars:
                if not os.path.exists(jar):
                    continue
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.endswith('/') or entry == 'META-INF/MANIFEST.MF' or entry.endswith('module-info.class'):
                            continue
                        if entry.startswith('META-INF/') and not entry.endswith('.kotlin_module'):
                            continue
                        z.extract(entry, classes_dest)
                        entries.append(entry)
            with open(os.path.join(out, '.entries'), 'w') as fh:
                fh.write('\n'.join(entries))
            open(stamp, 'w').close()
        with open(os.path.join(out, '.entries')) as fh:
            (kept_test if test_only else kept).update(fh.read().split('\n'))
        if test_only:
            continue
        with open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8') as fh:
            pkg = re.search(r'package="([^"]+)"', fh.read()).group(1)
        res = os.path.join(out, 'res')
        rtxt = os.path.join(out, 'R.txt')
        libs.append((pkg, res if os.path.isdir(res) and os.listdir(res) else None,
                     rtxt if os.path.exists(rtxt) else None))
    # the app's own classes and tests are compiled anew each build: drop those of an earlier build, which
    # could hide a class that is no longer compiled, or run a test that is not
    for dest, keep in ((CLASSES, kept), (TEST_CLASSES, kept_test)):
        for dirpath, _, files in os.walk(dest):
            for f in files:
                full = os.path.join(dirpath, f)
                if os.path.relpath(full, dest).replace(os.sep, '/') not in keep:
                    os.remove(full)
    return libs


def newest(*roots):
    t = 0
    for root in roots:
        if os.path.isfile(root):
            t = max(t, os.path.getmtime(root))
        for dirpath, _, files in os.walk(root):
            for f in files:
                t = max(t, os.path.getmtime(os.path.join(dirpath, f)))
    return t


def link_resources(libs):
    symbols = os.path.join(TARGET, 'r-symbols')
    app_r = os.path.join(R_SRC, *PACKAGE.split('.'), 'R.java')
    inputs = [MANIFEST, RES, ASSETS, os.path.join(BASE, 'build', 'android.py')] + [r for _, r, _ in libs if r]
    if os.path.exists(APK) and os.path.exists(app_r) and os.path.getmtime(APK) >= newest(*inputs):
        return
    shutil.rmtree(R_SRC, ignore_errors=True)
    shutil.rmtree(symbols, ignore_errors=True)
    os.makedirs(R_SRC)
    os.makedirs(symbols)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-S', RES]
    for _, res, _ in libs:
        if res:
            cmd += ['-S', res]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    cmd += ['-I', FRAMEWORK, '-J', R_SRC, '-F', APK, '--output-text-symbols', symbols]
    r = subprocess.run(cmd)
    if r.returncode:
        sys.exit('android.py: aapt failed')
    # one R class per library package, holding just the symbols of its R.txt with the app's final ids
    values = {}
    with open(os.path.join(symbols, 'R.txt')) as fh:
        for line in fh:
            parts = line.split(' ', 3)
            if len(parts) == 4:
                values[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    done = {PACKAGE}
    for pkg, _, rtxt in libs:
        if pkg in done or not rtxt:
            continue
        done.add(pkg)
        types = {}
        with open(rtxt) as fh:
            for line in fh:
                parts = line.split(' ', 3)
                if len(parts) == 4 and (parts[1], parts[2]) in values:
                    types.setdefault(parts[1], []).append(parts[2])
        out = ['package %s;' % pkg, '', 'public final class R {']
        for t in sorted(types):
            out.append('  public static final class %s {' % t)
            for n in sorted(set(types[t])):
                jt, v = values[(t, n)]
                out.append('    public static final %s %s = %s;' % (jt, n, v if jt == 'int' else 'new int[] ' + v))
            out.append('  }')
        out.append('}')
        path = os.path.join(R_SRC, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'w') as fh:
            fh.write('\n'.join(out) + '\n')


def robolectric_config():
    d = os.path.join(TEST_CLASSES, 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as fh:
        fh.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                 % (MANIFEST, APK, PACKAGE))


if __name__ == '__main__':
    os.makedirs(CLASSES, exist_ok=True)
    os.makedirs(TEST_CLASSES, exist_ok=True)
    lay_out_sources()
    link_resources(unpack_aars())
    robolectric_config()
