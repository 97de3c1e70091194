/*
 * Runs one of eleven actions on the single payload c, chosen by the tag b; the constructor takes c
 * before b. Most tags call a static method or invoke c as a function. Tag 9 syncs text for content
 * capture: it compares removed and added semantics nodes against the previous root, reports each
 * node whose first text value is new or changed, then replaces the stored snapshots and root. Both
 * of its loops walk a hash table whose metadata longs pack eight one-byte slot markers each.
 */
package com.amazon.device.ads

import capture.ContentCaptureSync
import com.applovin.impl.adview.a_2
import com.applovin.impl.kb_2
import com.applovin.impl.sdk.j_2
import com.appsflyer.internal.AFd1oSDK
import com.facebook.internal.FacebookWebFallbackDialog
import com.ironsource.lifecycle.b_2
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import errors.Errors
import lists.ListUtils
import semantics.PropertyKey
import semantics.PropertyKeys
import semantics.PropertyLookup
import snapshot.SemanticsNodeEntry
import snapshot.SemanticsSnapshot
import text.StyledText

/**
 * Runnable que executa um de vários callbacks, escolhido pelo tipo.
 */
class k_2(@JvmField val c: Any?, @JvmField val b: Int) : Runnable {
    override fun run() {
        val target = c
        when (b) {
            0 -> DTBAdMRAIDBannerController.i(target as DTBAdMRAIDBannerController)
            1 -> a_2.p(target as a_2)
            2 -> kb_2.a(target as kb_2)
            3 -> j_2.r(target as j_2)
            4 -> AFd1oSDK.d(target as AFd1oSDK)
            5 -> FacebookWebFallbackDialog.d(target as FacebookWebFallbackDialog)
            6 -> b_2.b(target as b_2)
            // Tag 7 runs c as a zero-argument function and discards its result.
            7 -> (target as Function0<*>).invoke()
            8 -> TestSuiteActivity.d(target as TestSuiteActivity)
            9 -> {
                // Sincroniza as mudanças de texto da árvore de semântica com o snapshot anterior
                val sync = target as ContentCaptureSync
                // When sync is disabled the whole branch is skipped, which leaves the snapshots,
                // previousRoot and syncPending unchanged.
                if (sync.isEnabled()) {
                    val composeView = sync.view
                    composeView.a(true)
                    // Removed nodes are checked before added ones, both against the same
                    // previousRoot, which is only replaced at the end of this branch.
                    sync.checkForRemovedNodes(composeView.getSemanticsOwner().a(), sync.previousRoot)
                    sync.checkForAddedNodes(composeView.getSemanticsOwner().a(), sync.previousRoot)
                    val nodes = sync.currentNodes()
                    val keys = nodes.keys
                    val metadata = nodes.metadata
                    // metadata.size - 2 is the index of the last group to scan; an array shorter
                    // than two longs gives a negative value, and the loop is skipped.
                    val lastGroup = metadata.size - 2
                    val previous = sync.previousNodes
                    // Percorre os slots ocupados da tabela, em grupos de 8 por palavra de metadados
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // Words that pass this mask test get a scan byte by byte; the rest are
                            // skipped whole without reading any keys.
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                // The count is 8 for every group before lastGroup and 7 for
                                // lastGroup itself. With lastGroup 1, group 0 gives (-1).inv()
                                // ushr 31 = 0, so the count is 8; group 1 gives 0.inv() ushr 31 =
                                // 1, so the count is 7.
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    // The low byte of the shifted word is the current slot's
                                    // marker; a value under 128 marks the slot occupied, and its
                                    // key sits at index group*8+slot, so group 1 slot 2 reads
                                    // keys[10].
                                    if ((word and 0xffL) < 128L) {
                                        val id = keys[(group shl 3) + slot]
                                        val previousSnapshot = previous.get(id)
                                        val entry = nodes.get(id) as SemanticsNodeEntry?
                                        val node = if (entry != null) {
                                            entry.node
                                        } else {
                                            null
                                        }
                                        // An occupied key with no entry, or an entry whose node is
                                        // null, fails with this message and then a
                                        // NullPointerException, which stops the sync before
                                        // previousNodes is cleared.
                                        if (node == null) {
                                            Errors.fail("no value for specified key")
                                            throw NullPointerException()
                                        }
                                        val nodeId = node.id
                                        val config = node.config
                                        // A node with no previous snapshot reports its text
                                        // unconditionally; if the text property has no list, the
                                        // reported string is "null".
                                        if (previousSnapshot == null) {
                                            for (property in config) {
                                                val key = property.key
                                                val textKey = PropertyKeys.text
                                                if (key == textKey) {
                                                    val list = PropertyLookup.getOrNull(config, textKey)
                                                    sync.notifyTextChanged(nodeId, (if (list != null) ListUtils.firstOrNull(list) as StyledText?
                                                        else null).toString())
                                                }
                                            }
                                        } else {
                                            for (property in config) {
                                                val key = property.key as PropertyKey<*>
                                                val textKey = PropertyKeys.text
                                                if (key == textKey) {
                                                    val list = PropertyLookup.getOrNull(previousSnapshot.config, textKey)
                                                    val previousText = if (list != null) ListUtils.firstOrNull(list) as StyledText? else null
                                                    val currentList = PropertyLookup.getOrNull(config, textKey)
                                                    val currentText: StyledText?
                                                    if (currentList != null) {
                                                        currentText = ListUtils.firstOrNull(currentList) as StyledText?
                                                    } else {
                                                        currentText = null
                                                    }
                                                    // A known node reports only when its first text
                                                    // value is unequal to the one in the previous
                                                    // snapshot, so an unchanged label sends nothing.
                                                    if (previousText != currentText) {
                                                        sync.notifyTextChanged(nodeId, currentText.toString())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    word = word shr 8
                                }
                                // A short count means the last group was just scanned, so the loop
                                // ends.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // The snapshots are rebuilt from scratch after the comparison, so a node that
                    // has gone since the last run leaves no stale entry behind.
                    previous.clear()
                    // Guarda o snapshot atual de cada nó para a próxima comparação
                    val current = sync.currentNodes()
                    val currentKeys = current.keys
                    val currentValues = current.values
                    val currentMetadata = current.metadata
                    val lastCurrentGroup = currentMetadata.size - 2
                    if (lastCurrentGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = currentMetadata[group]
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((group - lastCurrentGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((word and 0xffL) < 128L) {
                                        val index = (group shl 3) + slot
                                        val id = currentKeys[index]
                                        val entry = currentValues[index] as SemanticsNodeEntry
                                        // The value is read at the same index as its key, so no
                                        // second lookup is needed.
                                        previous.set(id, SemanticsSnapshot(entry.node, sync.currentNodes()))
                                    }
                                    word = word shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastCurrentGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // The root snapshot is taken last, so the next run's remove and add checks
                    // compare against the tree as it stood at the end of this one.
                    sync.previousRoot = SemanticsSnapshot(composeView.getSemanticsOwner().a(), sync.currentNodes())
                    sync.syncPending = false
                }
            }
            else -> com.inmobi.ads.controllers.d_2.A(target as com.inmobi.ads.controllers.d_2)
        }
    }
}
