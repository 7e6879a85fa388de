// Stand-in for Vault.
package net.milkbowl.vault.economy;

public class EconomyResponse {
}
