/*
 * Script of jp.wasabeef.richeditor.RichEditor's page. The editor calls RE.*; the page reports to
 * the app through the RichEditorBridge object (onReady, onTextChange, onStateChange,
 * onSelectionChange, onButton, onHref, onProofreadText).
 */
var RE = {};
RE.editor = document.getElementById('editor');
RE.savedRange = null;
RE.activeElement = null;

RE.bridge = function () {
    return window.RichEditorBridge || {
        onReady: function () {}, onTextChange: function () {}, onStateChange: function () {},
        onSelectionChange: function () {}, onButton: function () {}, onHref: function () {},
        onProofreadText: function () {}
    };
};

RE.contentChanged = function () {
    RE.bridge().onTextChange(RE.editor.innerHTML);
    RE.reportState();
};

RE.setHtml = function (html) {
    RE.editor.innerHTML = html;
};

RE.setPlaceholder = function (text) {
    RE.editor.setAttribute('placeholder', text);
};

RE.setEditable = function (editable) {
    RE.editor.contentEditable = editable ? 'true' : 'false';
};

RE.setBaseFontSize = function (size) {
    RE.editor.style.fontSize = size;
};

RE.setMinHeight = function (dp) {
    RE.editor.style.minHeight = dp + 'px';
};

RE.setPadding = function (left, top, right, bottom) {
    var ratio = window.devicePixelRatio || 1;
    RE.editor.style.padding = (top / ratio) + 'px ' + (right / ratio) + 'px ' + (bottom / ratio) + 'px ' + (left / ratio) + 'px';
};

RE.loadCSS = function (href) {
    var links = document.getElementsByTagName('link');
    for (var i = 0; i < links.length; i++) {
        if (links[i].getAttribute('href') === href) {
            return;
        }
    }
    var link = document.createElement('link');
    link.rel = 'stylesheet';
    link.type = 'text/css';
    link.href = href;
    document.head.appendChild(link);
};

RE.resizeImages = function () {
    var images = RE.editor.getElementsByTagName('img');
    for (var i = 0; i < images.length; i++) {
        images[i].style.maxWidth = '100%';
        images[i].style.height = 'auto';
    }
};

RE.exec = function (command, value) {
    document.execCommand(command, false, value === undefined ? null : value);
    RE.contentChanged();
};

RE.undo = function () { RE.exec('undo'); };
RE.redo = function () { RE.exec('redo'); };
RE.setBold = function () { RE.exec('bold'); };
RE.setItalic = function () { RE.exec('italic'); };
RE.setUnderline = function () { RE.exec('underline'); };
RE.setFontSize = function (size) { RE.exec('fontSize', size); };
RE.setTextColor = function (color) { RE.exec('foreColor', color); };
RE.setTextBackgroundColor = function (color) { RE.exec('hiliteColor', color); };
RE.setJustify = function (where) { RE.exec('justify' + where); };
RE.setBullets = function () { RE.exec('insertUnorderedList'); };
RE.setNumbers = function () { RE.exec('insertOrderedList'); };
RE.clearStyle = function () { RE.exec('removeFormat'); };

RE.focus = function () {
    RE.editor.focus();
    if (!RE.restoreRange()) {
        var range = document.createRange();
        range.selectNodeContents(RE.editor);
        range.collapse(false);
        var sel = window.getSelection();
        sel.removeAllRanges();
        sel.addRange(range);
    }
};

RE.saveRange = function () {
    var sel = window.getSelection();
    if (sel.rangeCount > 0 && RE.editor.contains(sel.getRangeAt(0).startContainer)) {
        RE.savedRange = sel.getRangeAt(0).cloneRange();
    }
};

RE.restoreRange = function () {
    if (!RE.savedRange) {
        return false;
    }
    var sel = window.getSelection();
    sel.removeAllRanges();
    sel.addRange(RE.savedRange);
    return true;
};

RE.insertHtml = function (html) {
    RE.editor.focus();
    RE.restoreRange();
    var sel = window.getSelection();
    if (!sel.rangeCount || !RE.editor.contains(sel.getRangeAt(0).startContainer)) {
        RE.editor.insertAdjacentHTML('beforeend', html);
        RE.contentChanged();
        return;
    }
    document.execCommand('insertHTML', false, html);
    RE.savedRange = null;
    RE.contentChanged();
};

RE.deleteActiveElement = function () {
    if (RE.activeElement && RE.activeElement.parentNode) {
        RE.activeElement.parentNode.removeChild(RE.activeElement);
        RE.activeElement = null;
        RE.contentChanged();
    }
};

RE.setImageNote = function (src, note) {
    var images = RE.editor.querySelectorAll('div.re-media img');
    for (var i = 0; i < images.length; i++) {
        if (images[i].getAttribute('src') === src) {
            var block = images[i].parentNode;
            var p = block.querySelector('p.re-image-note');
            if (!p) {
                p = document.createElement('p');
                p.className = 're-image-note';
                p.setAttribute('contenteditable', 'true');
                images[i].parentNode.insertBefore(p, images[i].nextSibling);
            }
            p.textContent = note;
        }
    }
    RE.contentChanged();
};

RE.plainText = function () {
    var clone = RE.editor.cloneNode(true);
    var buttons = clone.querySelectorAll('span.re-btn');
    for (var i = 0; i < buttons.length; i++) {
        buttons[i].parentNode.removeChild(buttons[i]);
    }
    return clone.innerText || clone.textContent || '';
};

RE.proofread = function () {
    RE.bridge().onProofreadText(RE.plainText());
};

RE.clearMarks = function () {
    var marks = RE.editor.querySelectorAll('span.re-wavy');
    for (var i = 0; i < marks.length; i++) {
        var mark = marks[i];
        while (mark.firstChild) {
            mark.parentNode.insertBefore(mark.firstChild, mark);
        }
        mark.parentNode.removeChild(mark);
    }
    RE.editor.normalize();
};

RE.textNodes = function () {
    var nodes = [];
    var walker = document.createTreeWalker(RE.editor, NodeFilter.SHOW_TEXT, null, false);
    var node;
    while ((node = walker.nextNode())) {
        if (!node.parentNode.closest || !node.parentNode.closest('span.re-btn')) {
            nodes.push(node);
        }
    }
    return nodes;
};

RE.markWords = function (words) {
    RE.clearMarks();
    for (var w = 0; w < words.length; w++) {
        var word = words[w];
        if (!word) {
            continue;
        }
        var nodes = RE.textNodes();
        for (var n = 0; n < nodes.length; n++) {
            var node = nodes[n];
            var index = node.data.indexOf(word);
            if (index < 0 || (node.parentNode.className || '').indexOf('re-wavy') >= 0) {
                continue;
            }
            var range = document.createRange();
            range.setStart(node, index);
            range.setEnd(node, index + word.length);
            var span = document.createElement('span');
            span.className = 're-wavy';
            range.surroundContents(span);
        }
    }
};

RE.moveToOffset = function (offset) {
    var nodes = RE.textNodes();
    var count = 0;
    var active = RE.editor.querySelectorAll('.re-wavy-active');
    for (var a = 0; a < active.length; a++) {
        active[a].classList.remove('re-wavy-active');
    }
    for (var i = 0; i < nodes.length; i++) {
        var len = nodes[i].data.length;
        if (offset < count + len) {
            var range = document.createRange();
            range.setStart(nodes[i], offset - count);
            range.collapse(true);
            var mark = nodes[i].parentNode;
            if (mark.className === 're-wavy') {
                mark.classList.add('re-wavy-active');
                mark.scrollIntoView({block: 'center'});
            }
            var sel = window.getSelection();
            sel.removeAllRanges();
            sel.addRange(range);
            return;
        }
        count += len;
    }
};

RE.reportState = function () {
    var states = [];
    var commands = {bold: 'BOLD', italic: 'ITALIC', underline: 'UNDERLINE', strikeThrough: 'STRIKETHROUGH',
        insertOrderedList: 'ORDEREDLIST', insertUnorderedList: 'UNORDEREDLIST', justifyCenter: 'JUSTIFYCENTER',
        justifyFull: 'JUSTIFYFULL', justifyLeft: 'JUSTIFYLEFT', justifyRight: 'JUSTIFYRIGHT'};
    for (var command in commands) {
        try {
            if (document.queryCommandState(command)) {
                states.push(commands[command]);
            }
        } catch (e) {
            // command unknown to this engine
        }
    }
    var size = document.queryCommandValue('fontSize');
    if (size) {
        states.push('FONTSIZE:' + size);
    }
    var color = document.queryCommandValue('foreColor');
    if (color) {
        states.push('FORECOLOR:' + RE.toHex(color));
    }
    RE.bridge().onStateChange(RE.plainText(), states.join(','));
};

RE.toHex = function (color) {
    var m = /rgba?\((\d+),\s*(\d+),\s*(\d+)/.exec(color);
    if (!m) {
        return color;
    }
    function hex(v) {
        var h = parseInt(v, 10).toString(16);
        return h.length < 2 ? '0' + h : h;
    }
    return '#' + hex(m[1]) + hex(m[2]) + hex(m[3]);
};

RE.reportSelection = function () {
    var sel = window.getSelection();
    if (!sel.rangeCount) {
        return;
    }
    var rect = sel.getRangeAt(0).getBoundingClientRect();
    if (!rect || (rect.top === 0 && rect.bottom === 0)) {
        var node = sel.anchorNode && sel.anchorNode.nodeType === 1 ? sel.anchorNode : sel.anchorNode && sel.anchorNode.parentNode;
        if (!node || !node.getBoundingClientRect) {
            return;
        }
        rect = node.getBoundingClientRect();
    }
    RE.bridge().onSelectionChange(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom));
};

RE.describe = function (block) {
    var info = {'class': (block.className || '').replace('re-media', '').trim()};
    var media = block.querySelector('img, video, audio, iframe');
    if (media) {
        for (var i = 0; i < media.attributes.length; i++) {
            info[media.attributes[i].name.toLowerCase()] = media.attributes[i].value;
        }
    }
    var note = block.querySelector('p.re-image-note');
    if (note) {
        info.image_note = note.textContent;
    }
    return JSON.stringify(info);
};

RE.editor.addEventListener('input', RE.contentChanged);
RE.editor.addEventListener('keyup', function () { RE.reportState(); RE.reportSelection(); });
RE.editor.addEventListener('focus', RE.reportSelection);
document.addEventListener('selectionchange', function () {
    var sel = window.getSelection();
    if (sel.rangeCount && RE.editor.contains(sel.getRangeAt(0).startContainer)) {
        RE.saveRange();
        RE.reportSelection();
    }
});

RE.editor.addEventListener('click', function (event) {
    var target = event.target;
    var link = target.closest ? target.closest('a') : null;
    if (link && link.getAttribute('href')) {
        event.preventDefault();
        RE.bridge().onHref(link.getAttribute('href'));
        return;
    }
    var block = target.closest ? target.closest('div.re-media') : null;
    if (!block) {
        RE.reportState();
        return;
    }
    RE.activeElement = block;
    var json = RE.describe(block);
    var cls = target.className || '';
    if (cls.indexOf('re-crop') >= 0) {
        RE.bridge().onButton('crop', json);
    } else if (cls.indexOf('re-replace') >= 0) {
        RE.bridge().onButton('replace', json);
    } else if (cls.indexOf('re-iframe-edit') >= 0) {
        RE.bridge().onButton('iframe', json);
    } else if (cls.indexOf('re-delete') >= 0) {
        RE.deleteActiveElement();
    } else if (cls.indexOf('re-image-note') >= 0) {
        RE.bridge().onButton('image-edit', json);
    } else if (target.tagName === 'IMG') {
        RE.bridge().onButton('preview', json);
    }
});

RE.bridge().onReady();
