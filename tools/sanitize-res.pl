#!/usr/bin/perl
# Rewrites aapt2-only syntax in an AAR's res/ folder so Debian's aapt (v1) accepts it:
#  <id name="x"/>                        -> <item type="id" name="x"/>
#  <attr format=".." name="android:x"/>  -> <attr name="android:x"/>   (re-declared framework attrs)
#  @id/x in layouts etc.                -> @+id/x (aapt v1 does not create ids on forward reference)
#  <dimen name="x">30%</dimen>          -> <item name="x" type="dimen">30%</item>
#  <macro name="m">v</macro> + @macro/m  -> v inlined, macro removed
use strict; use warnings; use File::Find;
my $res = shift or die "usage: sanitize-res.pl <res dir>\n";
my (@files, %macro);
find(sub { push @files, $File::Find::name if /\.xml$/ }, $res);
for my $f (@files) {
  next unless $f =~ m{/values[^/]*/[^/]+\.xml$};
  open my $fh, '<', $f or die; local $/; my $s = <$fh>; close $fh;
  while ($s =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $macro{$1} = $2; }
}
for my $f (@files) {
  open my $fh, '<', $f or die; local $/; my $s = <$fh>; close $fh; my $o = $s;
  $s =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  $s =~ s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
  $s =~ s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>}{<attr name="$1"/>}g;
  $s =~ s{<dimen\s+name="([^"]+)"\s*>\s*([0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen">$2</item>}g;
  $s =~ s{="\@id/}{="\@+id/}g unless $f =~ m{/values[^/]*/};   # forward @id refs: aapt v1 wants @+id
  $s =~ s{\s*<macro\s+name="[^"]+"\s*>.*?</macro>}{}gs;
  for (1..5) { last unless $s =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $macro{$1} ? $macro{$1} : die "unknown macro $1 in $f"}ge; }
  if ($s ne $o) { open my $w, '>', $f or die; print $w $s; close $w; }
}
