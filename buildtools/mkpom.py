#!/usr/bin/env python3
"""Splice the locked <dependency> list into pom.xml, between its LOCKED DEPENDENCIES markers.
Usage: mkpom.py LOCKED_FRAGMENT POM   (LOCKED_FRAGMENT is written by lockdeps.py)"""
import re, sys
frag, pom = sys.argv[1:3]
s = open(pom).read()
s = re.sub(r"(<!-- BEGIN LOCKED DEPENDENCIES -->\n).*?(\n\s*<!-- END LOCKED DEPENDENCIES -->)",
           lambda m: m.group(1) + open(frag).read().rstrip("\n") + m.group(2), s, flags=re.S)
open(pom, "w").write(s)
