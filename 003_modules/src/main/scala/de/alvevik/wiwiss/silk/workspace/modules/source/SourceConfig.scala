/*
 * A field-less ModuleConfig case class: every instance is equal to every other and holds no
 * configuration values.
 */
package de.alvevik.wiwiss.silk.workspace.modules.source

import de.alvevik.wiwiss.silk.workspace.modules.ModuleConfig

case class SourceConfig() extends ModuleConfig
