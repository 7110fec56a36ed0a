/*
 * Renders an ActionSheetState as a modal sheet through explicit composer calls. showSheet fixes
 * the styling values and a remembered dismiss callback. It passes them, with a body lambda that
 * draws sheetBody, to showModalSheet, which wraps showSheetSurface inside material3.b_2.a. The
 * surface draws layoutRow, which nests the body in a weighted, aligned node under an outer node
 * sized by iconSize. Each show function folds its changed flags into a dirty mask of three-bit
 * slots, one per parameter, and skips its body when no slot reports a difference. It then
 * registers a rerun function that calls it again with the same arguments; composer must be
 * non-null, because every function dereferences it with !!.
 */
package com.norvitix.puremusic.media.compose.common

import androidx.compose.a.f.O
import androidx.compose.a.f.aK
import androidx.compose.a.f.aM
import androidx.compose.a.f.aY
import androidx.compose.a.f.ba
import androidx.compose.a.f.bb
import androidx.compose.a.f.be
import androidx.compose.a.f.g
import androidx.compose.c.bB
import androidx.compose.c.bh
import androidx.compose.c.cl
import androidx.compose.c.d.h
import androidx.compose.c.j
import androidx.compose.d.B.u
import androidx.compose.d.f_2
import androidx.compose.d.i.av
import androidx.compose.d.m.`as`
import androidx.compose.d.n
import androidx.compose.d.p.i.a
import androidx.compose.d.w
import androidx.compose.d.x.a.q
import androidx.compose.d.x.ap
import androidx.compose.d.y.f
import androidx.compose.material3.bl
import androidx.compose.material3.dh
import androidx.compose.material3.dt

fun showSheet(
    sheet: ActionSheetState,
    composer: androidx.compose.c.p?,
    changed: Int
) {
    val restartComposer: androidx.compose.c.p = composer!!.c(-2137989704);
    var dirty: Int = changed;
    // (changed and 6) == 0 means the caller gave no flag for sheet, so sheet is checked here. Bit
    // 8 of changed picks b(sheet) when clear and c(sheet) when set. A true result adds 4 and a
    // false one adds 2; for example, changed = 0 uses b(sheet).
    if ((changed and 6) == 0) {
        dirty = dirty or (if (if ((changed and 8) == 0) restartComposer.b(sheet) else restartComposer.c(sheet)) 4 else 2);
    }

    // (dirty and 3) != 2 is false only when the sheet slot holds 2 and bit 1 is clear. dirty and 1
    // carries the bit that the rerun path ORs in.
    if (restartComposer.a((dirty and 3) != 2, dirty and 1)) {
        val properties: u = u(false, false);
        val modifier: w = w.b;
        val shape: androidx.compose.a.l.b_2 = bl.a.c(restartComposer, 6).e();
        val containerColor: Long = bl.a.a(restartComposer, 6).G();
        val tonalElevation: Float = f.c(0.0f);
        // invalid is 1 when the sheet slot equals 4, or when bit 8 is set and c(sheet) returns
        // true; otherwise it is 0.
        val invalid: Int = if ((dirty and 14) != 4 && ((dirty and 8) == 0 || !restartComposer.c(sheet))) 0 else 1;
        // Reuse the remembered dismiss callback unless the sheet changed.
        val rememberedValue: Any? = restartComposer.s();
        val onDismissRequest: Any?;
        // A new lambda is also built and stored through restartComposer.a when the value read back
        // is identical to p.a.a(), so the first pass always stores one.
        if (invalid == 0 && rememberedValue !== androidx.compose.c.p.a.a()) {
            onDismissRequest = rememberedValue;
        } else {
            // emptyAction has an empty body, so invoking this callback runs no statements beyond
            // capturing sheet.
            val dismissAction: () -> Unit = { emptyAction(sheet) };
            restartComposer.a(dismissAction as Any);
            onDismissRequest = dismissAction;
        }

        // 1794096 is 48 + 24576 + 196608 + 1572864, which fills the modifier, tonalElevation,
        // properties and content slots. showModalSheet therefore compares only onDismissRequest,
        // shape and containerColor, whose slots are left at 0.
        showModalSheet(onDismissRequest as () -> Unit,
                modifier,
                shape as av,
                containerColor,
                tonalElevation,
                properties,
                h.a(140779083, true, { bodyComposer: androidx.compose.c.p, bodyChanged: Int ->
                    sheetBody(sheet, bodyComposer, bodyChanged);
                }, restartComposer, 54) as (androidx.compose.c.p, Int) -> Unit,
                restartComposer,
                1794096);
    } else {
        restartComposer.n();
    }
    // The rerun lambda captures the original changed, not dirty, so every rerun recomputes the
    // flags from the same starting point.
    val scope: bB? = restartComposer.m();
    if (scope != null) {
        scope.a { scopeComposer: androidx.compose.c.p, scopeChanged: Int ->
            rerunSheet(sheet, changed, scopeComposer, scopeChanged);
        };
    }
}

private fun showModalSheet(
    onDismissRequest: () -> Unit,
    modifier: w,
    shape: av,
    containerColor: Long,
    tonalElevation: Float,
    properties: u,
    content: (androidx.compose.c.p, Int) -> Unit,
    composer: androidx.compose.c.p?,
    changed: Int
) {
    val restartComposer: androidx.compose.c.p = composer!!.c(-1087352500);
    var dirty: Int = changed;
    if ((changed and 6) == 0) {
        dirty = dirty or (if (restartComposer.c(onDismissRequest)) 4 else 2);
    }

    if ((changed and 48) == 0) {
        dirty = dirty or (if (restartComposer.b(modifier)) 32 else 16);
    }

    if ((changed and 384) == 0) {
        dirty = dirty or (if (restartComposer.b(shape)) 256 else 128);
    }

    if ((changed and 3072) == 0) {
        dirty = dirty or (if (restartComposer.a(containerColor)) 2048 else 1024);
    }

    if ((changed and 24576) == 0) {
        dirty = dirty or (if (restartComposer.a(tonalElevation)) 16384 else 8192);
    }

    if ((changed and 196608) == 0) {
        dirty = dirty or (if (restartComposer.b(properties)) 131072 else 65536);
    }

    if ((changed and 1572864) == 0) {
        dirty = dirty or (if (restartComposer.c(content)) 1048576 else 524288);
    }

    // 599187 selects bit 1 plus the low bit of each of the seven slots (2, 16, 128, 1024, 8192,
    // 65536, 524288). The result equals 599186 only when every slot shows that low bit and bit 1
    // is clear.
    if (restartComposer.a((dirty and 599187) != 599186, dirty and 1)) {
        androidx.compose.material3.b_2.a(onDismissRequest,
            modifier,
            properties,
            h.a(237495250, true, { dialogComposer: androidx.compose.c.p, dialogChanged: Int ->
                if (dialogComposer.a((dialogChanged and 3) != 2, dialogChanged and 1)) {
                    // Passing null with defaults = 1 makes showSheetSurface replace the modifier
                    // with w.b. changed = 0 makes it compare every other argument.
                    showSheetSurface(null,
                            content,
                            shape,
                            containerColor,
                            tonalElevation,
                            dialogComposer,
                            0,
                            1);
                } else {
                    dialogComposer.n();
                }
            }, restartComposer, 54) as (androidx.compose.c.p, Int) -> Unit,
            restartComposer,
            3072 or (14 and dirty) or (112 and dirty) or (896 and (dirty shr 9)),
            0);
    } else {
        restartComposer.n();
    }

    val scope: bB? = restartComposer.m();
    if (scope != null) {
        scope.a { scopeComposer: androidx.compose.c.p, scopeChanged: Int ->
            rerunModalSheet(onDismissRequest, modifier, shape, containerColor, tonalElevation, properties, content,
                    changed, scopeComposer, scopeChanged);
        };
    }
}

private fun showSheetSurface(
    modifier: w?,
    content: ((androidx.compose.c.p, Int) -> Unit)?,
    shape: av,
    containerColor: Long,
    tonalElevation: Float,
    composer: androidx.compose.c.p?,
    changed: Int,
    defaults: Int
) {
    var dirty: Int = changed;
    var surfaceModifier: w? = modifier;
    val restartComposer: androidx.compose.c.p = composer!!.c(1954587506);
    // When the modifier was omitted, its slot gets 6, so the mask at the check below sees its low
    // bit set and the missing modifier alone never forces a run.
    if ((defaults and 1) != 0) {
        dirty = dirty or 6;
    } else if ((changed and 6) == 0) {
        dirty = dirty or (if (restartComposer.b(modifier)) 4 else 2);
    }

    if ((changed and 48) == 0) {
        dirty = dirty or (if (restartComposer.c(content)) 32 else 16);
    }

    if ((changed and 384) == 0) {
        dirty = dirty or (if (restartComposer.b(shape)) 256 else 128);
    }

    if ((changed and 3072) == 0) {
        dirty = dirty or (if (restartComposer.a(containerColor)) 2048 else 1024);
    }

    if ((changed and 24576) == 0) {
        dirty = dirty or (if (restartComposer.a(tonalElevation)) 16384 else 8192);
    }

    // 9363 is bit 1 plus the low bits 2, 16, 128, 1024 and 8192 of the five slots; 9362 is the
    // same value without the bit-1 flag.
    if (restartComposer.a((dirty and 9363) != 9362, dirty and 1)) {
        if ((defaults and 1) != 0) {
            // This runs on every pass where defaults bit 1 is set, reruns included, so the
            // captured surfaceModifier is replaced again each time.
            surfaceModifier = w.b;
        }

        // 14 keeps the modifier bits. Shifting right by 3 moves the shape and containerColor slots
        // into bits 4–6 and 7–9. 57344 keeps tonalElevation at bits 13–15, the fifth position.
        // 12582912 fills the eighth slot for the lambda, and 104 sets bits 3, 5 and 6, the
        // zero-based positions of the 0L, 0f and null arguments.
        dh.a(surfaceModifier as w, shape, containerColor, 0L, tonalElevation, 0f, null,
                h.a(50702989, true, { surfaceComposer: androidx.compose.c.p, surfaceChanged: Int ->
                    layoutRow(content, surfaceComposer, surfaceChanged);
                }, restartComposer, 54) as (androidx.compose.c.p, Int) -> Unit,
                restartComposer,
                12582912 or (14 and dirty) or (112 and (dirty shr 3)) or (896 and (dirty shr 3)) or (57344 and dirty),
                104);
    } else {
        restartComposer.n();
    }

    val scope: bB? = restartComposer.m();
    if (scope != null) {
        scope.a { scopeComposer: androidx.compose.c.p, scopeChanged: Int ->
            rerunSheetSurface(surfaceModifier, content, shape, containerColor, tonalElevation, changed, defaults,
                    scopeComposer, scopeChanged);
        };
    }
}

private fun emptyAction(sheet: ActionSheetState) {
}

// Header row with the optional title.
private fun sheetBody(
    sheet: ActionSheetState,
    composer: androidx.compose.c.p,
    changed: Int
) {
    // The row is built whenever (changed and 3) != 2 or bit 1 is set; otherwise composer.n() is
    // called and nothing below runs.
    if (composer.a((changed and 3) != 2, changed and 1)) {
        val rowModifier: w = be.a(w.b, 0.0f, 1);
        val verticalAlignment: f_2.c = f_2.a_2.k();
        val horizontalArrangement: g.b_2 = g.e() as g.b_2;
        val rowPolicy: `as` = aY.a(horizontalArrangement, verticalAlignment, composer, 54);

        val compositeKeyHash: Int = java.lang.Long.hashCode(j.d(composer, 0));
        val localMap: androidx.compose.c.E = composer.t();
        val materializedModifier: w = n.a(composer, rowModifier);
        val nodeFactory = a.a();
        if (composer.a() !is androidx.compose.c.c) {
            j.a();
        }

        // composer.o() here is matched by composer.q() at the end of the block. The b() test
        // decides whether nodeFactory is passed to composer.a() or composer.p() is called.
        composer.o();
        if (composer.b()) {
            composer.a(nodeFactory);
        } else {
            composer.p();
        }

        // These cl calls store rowPolicy, localMap, compositeKeyHash and materializedModifier on
        // both branches above, each paired with a different getter of a.
        cl.a(composer, rowPolicy, a.e());
        cl.a(composer, localMap, a.d());
        cl.a(composer, compositeKeyHash, a.f());
        cl.b(composer, a.g());
        cl.a(composer, materializedModifier, a.c());
        val rowScope: ba = bb.a;

        // This call comes before the title check, so it runs whether or not a title exists.
        androidx.compose.material3.be.a(null, 0L, null, composer, 0, 7);

        // Each branch opens a group with its own key and closes it with composer.i(), so switching
        // between having and lacking a title changes the group key.
        if (sheet.title != null) {
            composer.b(-484721618);
            val title: String = sheet.title!!;
            val textStyle: ap = bl.a.b(composer, 6).k();
            val fontWeight: q = q.j();

            // In the padding call, mask 14 marks the three 0.0f values after f.c(14.0f). In the
            // text call, 1572912 fills the modifier and fontWeight slots, and 131004 sets bits
            // 2–16 except bit 6: every placeholder between the modifier and textStyle other than
            // fontWeight.
            dt.a(title,
                    aK.a(be.a(w.b, 0.0f, 1), f.c(14.0f), 0.0f, 0.0f, 0.0f, 14),
                    0L,
                    null,
                    0L,
                    null,
                    fontWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composer,
                    1572912,
                    0,
                    131004);
            composer.i();
        } else {
            composer.b(-484418469);
            composer.i();
        }

        composer.q();
    } else {
        composer.n();
    }
}

// Recomposes with the same arguments when the group is invalidated.
private fun rerunSheet(
    sheet: ActionSheetState,
    changed: Int,
    composer: androidx.compose.c.p,
    scopeChanged: Int
) {
    // ORing 1 into changed sets bit 1, which the check in showSheet treats as a reason to run the
    // body, before the value passes through bh.a.
    showSheet(sheet, composer, bh.a(changed or 1));
}

private fun rerunModalSheet(
    onDismissRequest: () -> Unit,
    modifier: w,
    shape: av,
    containerColor: Long,
    tonalElevation: Float,
    properties: u,
    content: (androidx.compose.c.p, Int) -> Unit,
    changed: Int,
    composer: androidx.compose.c.p,
    scopeChanged: Int
) {
    showModalSheet(onDismissRequest,
            modifier,
            shape,
            containerColor,
            tonalElevation,
            properties,
            content,
            composer,
            bh.a(changed or 1));
}

/**
 * Despite its name, this builds a node from androidx.compose.a.f.L with a vertical arrangement and
 * the iconSize modifier.
 */
private fun layoutRow(content: ((androidx.compose.c.p, Int) -> Unit)?, composer: androidx.compose.c.p, changed: Int) {
    if (composer.a((changed and 3) != 2, changed and 1)) {
        val columnModifier: w = aK.a(w.b, iconSize);
        val verticalArrangement: g.f = g.c();
        val columnPolicy: `as` = androidx.compose.a.f.L.a(verticalArrangement, f_2.a_2.m(), composer, 0);

        val compositeKeyHash: Int = java.lang.Long.hashCode(j.d(composer, 0));
        val localMap: androidx.compose.c.E = composer.t();
        val materializedModifier: w = n.a(composer, columnModifier);
        val nodeFactory = a.a();
        if (composer.a() !is androidx.compose.c.c) {
            j.a();
        }

        composer.o();
        if (composer.b()) {
            composer.a(nodeFactory);
        } else {
            composer.p();
        }

        cl.a(composer, columnPolicy, a.e());
        cl.a(composer, localMap, a.d());
        cl.a(composer, compositeKeyHash, a.f());
        cl.b(composer, a.g());
        cl.a(composer, materializedModifier, a.c());
        val columnScope: androidx.compose.a.f.N = O.a;
        // A null content opens and closes an empty group with key 726483570. Otherwise key
        // 726483571 wraps a nested node, whose o()/q() pair sits wholly inside the outer one.
        if (content == null) {
            composer.b(726483570);
            composer.i();
        } else {
            composer.b(726483571);
            // The inner node takes weight 1.0f with fill false, then the same alignment the column
            // uses. Its policy is built with the alignment from f_2.a_2.a() and false.
            val weightedModifier: w = columnScope.weight(w.b, 1.0f, false);
            val alignedModifier: w = columnScope.align(weightedModifier, f_2.a_2.m());
            val boxPolicy: `as` = androidx.compose.a.f.B.a(f_2.a_2.a(), false);

            val boxKeyHash: Int = java.lang.Long.hashCode(j.d(composer, 0));
            val boxLocalMap: androidx.compose.c.E = composer.t();
            val boxModifier: w = n.a(composer, alignedModifier);
            val boxNodeFactory = a.a();
            if (composer.a() !is androidx.compose.c.c) {
                j.a();
            }

            composer.o();
            if (composer.b()) {
                composer.a(boxNodeFactory);
            } else {
                composer.p();
            }

            cl.a(composer, boxPolicy, a.e());
            cl.a(composer, boxLocalMap, a.d());
            cl.a(composer, boxKeyHash, a.f());
            cl.b(composer, a.g());
            cl.a(composer, boxModifier, a.c());
            val boxScope: androidx.compose.a.f.E = androidx.compose.a.f.F.a;
            // content is invoked with changed 0 while the inner node is open, so whatever it emits
            // becomes that node's children.
            content.invoke(composer, 0);
            composer.q();
            composer.i();
        }

        composer.q();
    } else {
        composer.n();
    }
}

private fun rerunSheetSurface(
    modifier: w?,
    content: ((androidx.compose.c.p, Int) -> Unit)?,
    shape: av,
    containerColor: Long,
    tonalElevation: Float,
    changed: Int,
    defaults: Int,
    composer: androidx.compose.c.p,
    scopeChanged: Int
) {
    // Passes defaults through unchanged, so a rerun of an omitted modifier again substitutes w.b.
    showSheetSurface(modifier,
            content,
            shape,
            containerColor,
            tonalElevation,
            composer,
            bh.a(changed or 1),
            defaults);
}

/**
 * Computed once at file load from 24.0f and applied to the outer node in layoutRow.
 */
private val iconSize: aM = aK.a(f.c(24.0f));
