/*
 * Version trace of a manuscript for the compare pages. new trs.BigFace(field, mode).execute(versions)
 * takes the versions (objects with the text under `field`, and CRUSER, CRTIME, VERSIONNUM),
 * oldest first by VERSIONNUM, and returns the ranges of the newest text in order, deleted text
 * kept where it stood: {type: '' kept from the first version | '+' added | '-' deleted,
 * fragment, CRUSER, CRTIME, VERSIONNUM (of the version that added or deleted it), lv (its
 * position in the list)}. Tags and entities in the text ("<br>", "&lt;") count as one unit.
 * Mode "2" (precise) keeps every change as found; any other mode (8, easy to read) merges small
 * changes into whole words and phrases first. Needs diff_match_patch.js.
 */
var trs = trs || {};

trs.BigFace = function (field, mode) {
    this.field = field;
    this.mode = String(mode);
};

trs.BigFace.prototype.tokenize = function (text) {
    var tokens = [];
    var re = /<[^>]*>|&[#a-zA-Z0-9]+;|[\s\S]/g;
    var m;
    while ((m = re.exec(text)) !== null) {
        tokens.push(m[0]);
    }
    return tokens;
};

trs.BigFace.prototype.execute = function (versions) {
    if (!versions || !versions.length) {
        return [];
    }
    var field = this.field;
    var list = versions.slice().sort(function (a, b) {
        return (parseFloat(a.VERSIONNUM) || 0) - (parseFloat(b.VERSIONNUM) || 0);
    });
    var dmp = new diff_match_patch();
    dmp.Diff_Timeout = 0;
    var tokenToChar = {};
    var charToToken = [];
    function encode(tokens) {
        var s = '';
        for (var i = 0; i < tokens.length; i++) {
            var t = tokens[i];
            if (!tokenToChar.hasOwnProperty(t)) {
                tokenToChar[t] = String.fromCharCode(charToToken.length + 0x100);
                charToToken.push(t);
            }
            s += tokenToChar[t];
        }
        return s;
    }
    function meta(version, lv) {
        return {CRUSER: version.CRUSER || '', CRTIME: version.CRTIME || '', VERSIONNUM: version.VERSIONNUM || '', lv: lv};
    }
    // items: {token, type, meta, ghost}; ghosts are deleted tokens kept in place
    var first = list[0];
    var items = [];
    var firstTokens = this.tokenize(String(first[field] || ''));
    for (var i = 0; i < firstTokens.length; i++) {
        items.push({token: firstTokens[i], type: '', meta: meta(first, 0), ghost: false});
    }
    for (var v = 1; v < list.length; v++) {
        var live = [];
        for (var j = 0; j < items.length; j++) {
            if (!items[j].ghost) {
                live.push(items[j].token);
            }
        }
        var newTokens = this.tokenize(String(list[v][field] || ''));
        var diffs = dmp.diff_main(encode(live), encode(newTokens), false);
        if (this.mode !== '2') {
            dmp.diff_cleanupSemantic(diffs);
        }
        var out = [];
        var pos = 0;
        var m = meta(list[v], v);
        for (var d = 0; d < diffs.length; d++) {
            var op = diffs[d][0];
            var n = diffs[d][1].length;
            if (op === 1) {
                for (var k = 0; k < n; k++) {
                    out.push({token: charToToken[diffs[d][1].charCodeAt(k) - 0x100], type: '+', meta: m, ghost: false});
                }
                continue;
            }
            var taken = 0;
            while (taken < n && pos < items.length) {
                var item = items[pos++];
                if (item.ghost) {
                    out.push(item);
                    continue;
                }
                if (op === -1) {
                    item = {token: item.token, type: '-', meta: m, ghost: true};
                }
                out.push(item);
                taken++;
            }
        }
        while (pos < items.length) {
            out.push(items[pos++]);
        }
        items = out;
    }
    var ranges = [];
    for (var r = 0; r < items.length; r++) {
        var it = items[r];
        var last = ranges.length ? ranges[ranges.length - 1] : null;
        if (last && last.type === it.type && last.VERSIONNUM === it.meta.VERSIONNUM && last.lv === it.meta.lv) {
            last.fragment += it.token;
        } else {
            ranges.push({type: it.type, fragment: it.token, CRUSER: it.meta.CRUSER, CRTIME: it.meta.CRTIME,
                VERSIONNUM: it.meta.VERSIONNUM, lv: it.meta.lv});
        }
    }
    return ranges;
};
